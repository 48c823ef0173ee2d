/*
 * Shows the user's saved routes in a pull-to-refresh list, and the "flag" extra picks one of two
 * behaviours. With "1", the title bar's right text enters a multi-select mode in which taps toggle
 * a row's check state; the delete button joins the checked rows' line ids and asks the presenter
 * to remove them, while a tap outside that mode opens JobWantedLineActivity to edit the row. With
 * "2", a tap returns the chosen ResumeLineBean to the caller and finishes. Selection state lives
 * in each bean's isShowCheck and in mSelectedPositions. The cancel button leaves selection mode,
 * and resumeLineRemove clicks it after a removal.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.JobWantedLine2Adapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.ResumeLineBean;
import com.syrenia.baiduditu.presenter.JobWantedLine2Presenter;
import com.syrenia.baiduditu.view.JobWantedLine2View;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class JobWantedLine2Activity extends RVActivity<JobWantedLine2Presenter> implements JobWantedLine2View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_line)
    TextView tvAddLine;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_operation)
    RelativeLayout rlOperation;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;

    /**
     * Mode read from the launching intent, "1" or "2". The adapter and the item-click handler both
     * branch on it.
     */
    private String flag;
    /**
     * Scratch reference reused by the loops and click handlers; it holds whichever bean was
     * touched last.
     */
    private ResumeLineBean resumeLineBean;
    /**
     * Shared request code for both the edit and the add launches, so a RESULT_OK from either one
     * refreshes the list.
     */
    private final int REQUEST_JOB_LINE = 100;
    /**
     * Reloaded from adapter.getData() before each use.
     */
    private List<ResumeLineBean> list = new ArrayList<>();
    /**
     * Adapter positions the user has checked, where true means checked; positions never put read
     * as false. It is cleared when selection mode is entered and when it is left.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_job_wanted_line2;
    }

    @Override
    public void initListeners() {
        // Enters selection mode: shows the delete bar, hides the add button and the right text,
        // clears earlier picks and sets every row's isShowCheck to 1. Item clicks later test the
        // hidden right text to know this mode is on.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There are no rows to mark until the adapter exists.
                if (adapter == null)
                    return;
                list = adapter.getData();
                mSelectedPositions.clear();
                int size = list.size();
                llDelete.setVisibility(View.VISIBLE);
                tvAddLine.setVisibility(View.GONE);
                titleBar.getTvRight().setVisibility(View.GONE);
                for (int i = 0; i < size; i++) {
                    resumeLineBean = list.get(i);
                    resumeLineBean.isShowCheck = 1;
                    adapter.setData(i, resumeLineBean);
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag");
            // Only "1" gets the right-hand title text, which opens selection mode, and the visible
            // bottom operation bar; "2" hides that bar.
            switch (flag) {
                case "1":
                    titleBar.setRightText("删除");
                    rlOperation.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    rlOperation.setVisibility(View.GONE);
                    break;
            }
        }
        titleBar.getTvTitle().setText("常出路线");
        presenter.emptyView = new EmptyView(this).setText("暂无常出路线");
    }

    @Override
    public JobWantedLine2Presenter createPresenter() {
        return new JobWantedLine2Presenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                resumeLineBean = (ResumeLineBean) adapter.getItem(position);
                switch (flag) {
                    case "1":
                        // A visible right text means selection mode is off, so the tap edits this
                        // route, passing the bean to JobWantedLineActivity under "resumeLineBean".
                        if (titleBar.getTvRight().getVisibility() == View.VISIBLE) {
                            UiSwitch.bundleRes(JobWantedLine2Activity.this, JobWantedLineActivity.class, new BUN().putString("flag", "1").putP("resumeLineBean", resumeLineBean).ok(), REQUEST_JOB_LINE);
                        } else {
                            // The toggle reads the checkbox's current selected state. A selected
                            // box sets isShowCheck to 1 and stores the position as false; an
                            // unselected one sets it to 2 and stores true. Example: a first tap on
                            // row 3 stores 3→true with isShowCheck 2, and a second tap stores
                            // 3→false with 1.
                            ImageView ivCheckButton = view.findViewById(R.id.iv_check_button);
                            if (ivCheckButton.isSelected())
                                resumeLineBean.isShowCheck = 1;
                            else
                                resumeLineBean.isShowCheck = 2;
                            mSelectedPositions.put(position, !ivCheckButton.isSelected());
                            adapter.setData(position, resumeLineBean);
                        }
                        break;
                    case "2":
                        // In pick mode the tapped route goes back to the caller with RESULT_OK and
                        // the screen closes.
                        Intent intent = new Intent();
                        intent.putExtras(new BUN().putP("resumeLineBean", resumeLineBean).ok());
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new JobWantedLine2Adapter(flag);
    }

    @Override
    public void resumeLineRemove(RES res) {
        // Runs after the presenter removes lines: it reloads the list, then reuses the cancel
        // button's handler to leave selection mode and reset the check states.
        onRefresh();
        tvCancel.performClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the edit or add screen triggers a reload; a cancelled edit leaves
        // the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_JOB_LINE:
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    public Object getParams_2() {
        return null;
    }

    @OnClick({R.id.tv_add_line, R.id.tv_cancel, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_line:
                UiSwitch.bundleRes(JobWantedLine2Activity.this, JobWantedLineActivity.class, new BUN().putString("flag", "1").ok(), REQUEST_JOB_LINE);
                break;
            case R.id.tv_cancel:
                // Leaving selection mode mirrors entering it: the add button and the right text
                // return, the delete bar hides, picks are cleared and every row's isShowCheck goes
                // back to 0.
                tvAddLine.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                titleBar.getTvRight().setVisibility(View.VISIBLE);
                list = adapter.getData();
                mSelectedPositions.clear();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    resumeLineBean = list.get(i);
                    resumeLineBean.isShowCheck = 0;
                    adapter.setData(i, resumeLineBean);
                }
                break;
            case R.id.tv_delete:
                list = adapter.getData();
                StringBuilder sb = new StringBuilder();
                // Positions are scanned in list order, so the ids join in row order. For example,
                // rows 0 and 2 checked with lineId 5 and 9 give "5,9,", and the trailing comma is
                // then cut off to leave "5,9".
                for (int i = 0; i < list.size(); i++) {
                    if (mSelectedPositions.get(i)) {
                        sb.append(list.get(i).lineId).append(",");
                    }
                }
                // An empty builder means no row is checked, so a toast asks the user to pick a
                // route and no dialog appears. In the dialog, the confirm button sends the joined
                // ids to the presenter, and the cancel button is only given a null listener.
                if (!TextUtils.isEmpty(sb.toString())) {
                    String ids = sb.toString().substring(0, sb.toString().length() - 1);
                    new DialogHelper().init(this, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "确定删除这些路线吗？路线删除后将不可找回")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, view1 -> presenter.resumeLineRemove(ids))
                            .show();
                } else {
                    RxToast.normal("请选择要删除的路线");
                }
                break;
        }
    }
}
