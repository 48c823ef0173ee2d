/*
 * Shows the saved policy templates and lets the user delete several at once or open one for
 * editing. Tapping the title bar's right image enters selection mode: the bottom bar appears and
 * every item's isShow becomes 1. In that mode, tapping an item toggles isShow between 1 and 2 and
 * records the choice by position in mSelectedPositions. Outside that mode, tapping an item opens
 * PolicyTemplateDetailActivity, and a RESULT_OK reply reloads the list. Delete joins the selected
 * template ids with commas and, after a confirm dialog, asks the presenter to delete them; the
 * deleteTemplate callback then leaves selection mode and reloads.
 */
package com.syrenia.baiduditu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.PolicyTemplateAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.PolicyTemplateBean;
import com.syrenia.baiduditu.presenter.PolicyTemplatePresenter;
import com.syrenia.baiduditu.view.PolicyTemplateView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class PolicyTemplateActivity extends RVActivity<PolicyTemplatePresenter> implements PolicyTemplateView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Assigned only in getAdapter; initListeners, initAdapterListener and the click handlers all
     * use this field.
     */
    private PolicyTemplateAdapter adapter;
    /**
     * Reassigned to whatever adapter.getData() returns before each loop, so it follows the
     * adapter's current data.
     */
    private List<PolicyTemplateBean> list = new ArrayList<>();
    private PolicyTemplateBean listBean;
    /**
     * Maps a list position to its selected state and is cleared on entering and on leaving
     * selection mode. Because it is keyed by position, it matches the list only while the item
     * order stays unchanged.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Request code for the detail screen; a RESULT_OK reply under this code triggers onRefresh.
     */
    private final int REQUEST_REFRESH = 100;

    @Override
    public void initListeners() {
        titleBar.getImgRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters selection mode: it clears earlier choices, shows the bottom bar, hides
                // this button and marks every item with isShow 1.
                list = adapter.getData();
                mSelectedPositions.clear();
                int i, size = list.size();
                llBottom.setVisibility(View.VISIBLE);
                titleBar.getImgRight().setVisibility(View.GONE);
                for (i = 0; i < size; i++) {
                    listBean = list.get(i);
                    listBean.isShow = 1;
                    adapter.setData(i, listBean);
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        presenter.emptyView = new EmptyView(this, 1);
    }

    @Override
    public PolicyTemplatePresenter createPresenter() {
        return new PolicyTemplatePresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The checkbox and the whole row run the same code. view.findViewById searches
                    // within the clicked view, so a row tap finds the checkbox inside the row, and
                    // a checkbox tap returns the checkbox itself.
                    case R.id.iv_check_button:
                    case R.id.rl_item:
                        ImageView ivCheckbox = view.findViewById(R.id.iv_check_button);
                        listBean = (PolicyTemplateBean) adapter.getItem(position);
                        if (listBean == null)
                            return;
                        // The bottom bar's visibility serves as the selection-mode flag.
                        if (llBottom.getVisibility() == View.VISIBLE) {
                            // Inverts the checkbox's current state. A selected box becomes isShow
                            // 1 and false in mSelectedPositions; an unselected one becomes isShow
                            // 2 and true. Example: tapping an unselected item at position 3 stores
                            // 3 → true.
                            if (ivCheckbox.isSelected()) {
                                listBean.isShow = 1;
                            } else {
                                listBean.isShow = 2;
                            }
                            mSelectedPositions.put(position, !ivCheckbox.isSelected());
                            adapter.setData(position, listBean);
                        } else {
                            listBean = (PolicyTemplateBean) adapter.getItem(position);
                            if (listBean == null)
                                return;
                            // Puts the bean under the key "data", which
                            // PolicyTemplateDetailActivity reads with getParcelable.
                            BUN bun = new BUN().putP("data", listBean);
                            UiSwitch.bundleRes(PolicyTemplateActivity.this, PolicyTemplateDetailActivity.class, bun.ok(), REQUEST_REFRESH);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply refreshes the list; the detail screen sets it in editTemplate.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REFRESH:
                    onRefresh();
                    break;
            }
        }
    }

    @OnClick({R.id.tv_delete, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                list = adapter.getData();
                StringBuilder sb = new StringBuilder();
                // Keeps the ids of positions marked true; SparseBooleanArray.get returns false for
                // a position that was never put, so unselected items are skipped.
                for (int i = 0; i < list.size(); i++) {
                    if (mSelectedPositions.get(i)) {
                        sb.append(list.get(i).templateId).append(",");
                    }
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    // Drops the trailing comma. Example: selected ids 5 and 9 build "5,9,", which
                    // is trimmed to "5,9".
                    String str = sb.toString().substring(0, sb.toString().length() - 1);
                    // Deletion waits for the dialog's confirm button; the dialog's cancel button
                    // gets a null listener.
                    new DialogHelper().init(this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "是否删除这些模板?")
                            .setText(R.id.tv_title, "温馨提示")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, (v) -> presenter.deleteTemplate(str))
                            .show();
                } else {
                    RxToast.normal("请选择要删除的模板");
                }
                break;
            case R.id.tv_cancel:
                // Leaves selection mode: it clears the choices, hides the bottom bar, shows the
                // title image again and resets every item's isShow to 0.
                list = adapter.getData();
                mSelectedPositions.clear();
                int i, size = list.size();
                llBottom.setVisibility(View.GONE);
                titleBar.getImgRight().setVisibility(View.VISIBLE);
                for (i = 0; i < size; i++) {
                    listBean = list.get(i);
                    listBean.isShow = 0;
                    adapter.setData(i, listBean);
                }
                break;
        }
    }

    @Override
    public Object getParams_2() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Creates a new adapter on each call and stores it, so the listeners work against the
        // adapter most recently returned.
        adapter = new PolicyTemplateAdapter();
        return adapter;
    }

    @Override
    public void deleteTemplate(RES res) {
        // Runs the cancel handler through performClick to leave selection mode, then reloads the
        // list.
        tvCancel.performClick();
        onRefresh();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_policy_template;
    }

}
