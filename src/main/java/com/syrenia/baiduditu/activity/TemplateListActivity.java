/*
 * Lists send templates in a paged RecyclerView whose query parameters come from the map returned
 * by getParams_2, with a search box that updates the "search" key and refreshes. The extra "type"
 * chooses what a row tap does: "1" opens the editor or the one-key send screen, and "2" returns
 * the chosen template to the caller. The title-bar right icon enters a multi-select mode that
 * shows the bottom cancel/delete bar; ticked positions are kept in mSelectedPositions and each
 * bean's isShow field. Delete gathers the ticked template ids into a comma-separated string for
 * the presenter, and a successful delete leaves selection mode and reloads the list.
 */
package com.syrenia.baiduditu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.SendTemplateListAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.SendTemplateListBean;
import com.syrenia.baiduditu.presenter.TemplateListPresenter;
import com.syrenia.baiduditu.view.TemplateListView;
import com.syrenia.baiduditu.widget.EmptyView;
import com.syrenia.baiduditu.widget.OrderSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateListActivity extends RVActivity<TemplateListPresenter> implements TemplateListView {
    /**
     * Request code for the template editor; when it returns RESULT_OK, onActivityResult reloads
     * the list.
     */
    private final int REQUEST_REFRESH = 100;
    @BindView(R.id.os_search)
    OrderSearchView osSearch;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private String search;
    /**
     * Query parameters handed to the list loader; initThings seeds "search" and "uuid" with empty
     * strings.
     */
    private Map<String, String> map = new HashMap<>();
    private List<SendTemplateListBean> list = new ArrayList<>();
    private SendTemplateListBean listBean;
    /**
     * Maps an adapter position to its ticked state; a missing position reads as false, and
     * onRefresh clears it so stale positions never point at newly loaded rows.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * "1" or "2" from the launching intent; any other value makes taps do nothing outside
     * selection mode.
     */
    private String type;

    @Override
    public void initListeners() {
        osSearch.getEdtPlate().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit updates the query, but the list reloads right away only when the box
                // becomes empty, so clearing the search brings back the full list.
                search = s.toString().trim();
                map.put("search", search);
                if (TextUtils.isEmpty(search))
                    onRefresh();
            }
        });
        osSearch.getEdtPlate().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The IME search key commits the current text, reloads and hides the keyboard;
                    // returning true consumes the action.
                    map.put("search", search);
                    // 刷新并隐藏键盘
                    onRefresh();
                    SoftInputUtils.hideSoftMethod(osSearch.getEdtPlate());
                    return true;
                }
                return false;
            }
        });
        osSearch.getIvSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 搜索
                String searchData = osSearch.getEdtPlate().getText().toString().trim();
                map.put("search", searchData);
                onRefresh();
            }
        });
        titleBar.getImgRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters selection mode: isShow = 1 on every row marks it as selectable and
                // unticked, and the bottom bar appears while the icon is hidden.
                list = adapter.getData();
                mSelectedPositions.clear();
                int size = list.size();
                llBottom.setVisibility(View.VISIBLE);
                titleBar.getImgRight().setVisibility(View.GONE);
                for (int i = 0; i < size; i++) {
                    listBean = list.get(i);
                    listBean.isShow = 1;
                    adapter.setData(i, listBean);
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Seeds both keys so the first load sends an empty search and uuid.
        map.put("search", "");
        map.put("uuid", "");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        presenter.emptyView = new EmptyView(this, 3);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_template_list;
    }

    @Override
    public void onRefresh() {
        // After the base reload, selection mode is always left, so a refresh never keeps stale
        // ticks.
        super.onRefresh();
        mSelectedPositions.clear();
        llBottom.setVisibility(View.GONE);
        titleBar.getImgRight().setVisibility(View.VISIBLE);
    }

    @Override
    public TemplateListPresenter createPresenter() {
        return new TemplateListPresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Row and checkbox taps share one branch, and what they do depends on whether
                // selection mode is on.
                listBean = (SendTemplateListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_check_button:
                    case R.id.ll_item:
                        ImageView img = (ImageView) adapter.getViewByPosition(position, R.id.iv_check_button);
                        if (listBean == null) return;
                        // The bottom bar being visible is the sign of selection mode.
                        if (llBottom.getVisibility() == View.VISIBLE) {
                            // Toggles the tick by reading the checkbox's current state: a ticked
                            // box becomes isShow = 1 (unticked) and an unticked one becomes 2
                            // (ticked), and the inverse state is recorded for deletion.
                            boolean b = img.isSelected();
                            if (b) listBean.isShow = 1;
                            else listBean.isShow = 2;
                            mSelectedPositions.put(position, !img.isSelected());
                            adapter.setData(position, listBean);
                        } else {
                            if (listBean == null) return;
                            // Outside selection mode, "1" opens the editor and waits for
                            // REQUEST_REFRESH, while "2" returns the tapped template as the
                            // "template" extra and closes.
                            switch (type) {
                                case "1": // 编辑模板
                                    UiSwitch.bundleRes(TemplateListActivity.this, EditOrderTemplateActivity.class, new BUN().putP("data", listBean).ok(), REQUEST_REFRESH);
                                    break;
                                case "2": // 选择模板
                                    Intent intent = new Intent();
                                    intent.putExtras(new BUN().putP("template", listBean).ok());
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case R.id.tv_send_order:
                        // The send button opens the one-key send screen in mode "1", and in mode
                        // "2" it returns the template just like a row tap.
                        switch (type) {
                            case "1":
                                UiSwitch.bundle(TemplateListActivity.this, OneKeySendActivity.class,
                                        new BUN().putP("template", listBean).ok());
                                break;
                            case "2":
                                //选择模板返回
                                Intent intent = new Intent();
                                intent.putExtras(new BUN().putP("template", listBean).ok());
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                                break;
                            default:
                                break;
                        }
                        break;
                    // Opens the QR screen with the template's barCode and a fixed type "2".
                    case R.id.tv_qr_code:
                        //点击二维码
                        UiSwitch.bundle(TemplateListActivity.this, QrCodeTemplateActivity.class, new BUN()
                                .putString("qrCode", listBean.barCode).putString("type", "2").ok());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new SendTemplateListAdapter();
    }

    @Override
    public Object getParams_2() {
        return map;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Leaves selection mode: every row goes back to isShow = 0, the ticks are cleared,
                // and the bar is swapped back for the title icon.
                list = adapter.getData();
                mSelectedPositions.clear();
                int size = list.size();
                llBottom.setVisibility(View.GONE);
                titleBar.getImgRight().setVisibility(View.VISIBLE);
                for (int i = 0; i < size; i++) {
                    listBean = list.get(i);
                    listBean.isShow = 0;
                    adapter.setData(i, listBean);
                }
                break;
            case R.id.tv_delete:
                list = adapter.getData();
                StringBuilder builder = new StringBuilder();
                // Builds a comma-separated id list from the ticked positions; for example, ticking
                // positions 0 and 2 with ids 5 and 9 gives "5,9," and then "5,9" once the trailing
                // comma is cut off.
                for (int i = 0; i < list.size(); i++) {
                    if (mSelectedPositions.get(i)) {
                        builder.append(list.get(i).templateId).append(",");
                    }
                }
                // An empty builder means nothing is ticked, so a toast is shown instead of the
                // confirmation dialog.
                if (!TextUtils.isEmpty(builder.toString())) {
                    String ids = builder.toString().substring(0, builder.toString().length() - 1);
                    DialogHelper dialogHelper = new DialogHelper();
                    // Deletion is sent to the presenter only after the user confirms the dialog.
                    dialogHelper.init(this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "确定删除该模板吗？")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> {
                                presenter.deleteSendTemplate(ids);
                            }).show();
                } else {
                    RxToast.normal("请选择要删除的模板");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void deleteTemplate(RES res) {
        // Clicking the cancel button leaves selection mode and resets every row before the reload.
        tvCancel.performClick();
        onRefresh();
    }

    @Override
    public void getTemplateList(ArrayList<SendTemplateListBean> sendTemplateListBeans, String msg) {
        bindData(sendTemplateListBeans, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the editor opened with REQUEST_REFRESH reports RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_REFRESH) {
            onRefresh();
        }
    }
}
