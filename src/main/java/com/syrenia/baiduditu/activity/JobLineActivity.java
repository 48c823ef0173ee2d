/*
 * Lists saved route templates in one of two modes chosen by the "flag" extra. In mode "1" routes
 * can be added, edited and deleted in batches; in mode "2" the tapped route is returned to the
 * caller. In mode "1" the title bar's right button enters delete mode, which shows a check box on
 * every row and the delete bar. Row taps then toggle selection, which is recorded by position in
 * mSelectedPositions and mirrored in each bean's isShowCheck. Delete joins the selected line ids,
 * asks for confirmation and calls presenter.jobLineRemove, whose callback refreshes the list and
 * leaves delete mode.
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

import androidx.annotation.Nullable;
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
import com.syrenia.baiduditu.adapter.JobLineAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.JobLineBean;
import com.syrenia.baiduditu.presenter.JobLinePresenter;
import com.syrenia.baiduditu.view.JobLineView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class JobLineActivity extends RVActivity<JobLinePresenter> implements JobLineView {

    /**
     * Never reassigned in this class; getParams_2 returns it as it is.
     */
    private String params = new String();
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /** 1---编辑删除  2---选择返回 */
    private String flag;
    /**
     * Request code for the edit screen; onActivityResult refreshes the list only for this code
     * with RESULT_OK.
     */
    private final int REQUEST_JOB_LINE = 100;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /** 添加常用路线 */
    @BindView(R.id.tv_add_line)
    TextView tvAddLine;
    /** 取消 */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /** 删除 */
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    /**
     * Last bean touched, whether by a row tap or by the loops that change every row; case "2"
     * returns it.
     */
    private JobLineBean jobLineBean;
    private List<JobLineBean> list = new ArrayList<>();
    @BindView(R.id.rl_operation)
    RelativeLayout rlOperation;
    /**
     * Keyed by adapter position, so it is valid only while the list order is unchanged. Entering
     * delete mode and cancelling both clear it, and a finished delete leaves delete mode through
     * the cancel button.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter gets the mode flag so it can draw rows for the current mode.
        return new JobLineAdapter(flag);
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JobLineBean jobLineBean = ((JobLineBean) adapter.getItem(position));
                JobLineActivity.this.jobLineBean = jobLineBean;
                // The right title button's visibility doubles as the mode marker: entering delete
                // mode hides it and cancel shows it again.
                switch (flag) {
                    case "1":
                        if (titleBar.getTvRight().getVisibility() == View.VISIBLE) {
                            // Outside delete mode a tap opens the editor with the tapped bean, and
                            // a RESULT_OK return triggers a refresh.
                            UiSwitch.bundleRes(JobLineActivity.this, EditJobLineActivity.class, new BUN()
                                    .putString("flag", "1").putP("jobLineBean", jobLineBean).ok(), REQUEST_JOB_LINE);
                        } else {
                            ImageView ivCheckButton = view.findViewById(R.id.iv_check_button);
                            // Toggle: a selected box goes back to state 1 (shown, unchecked) and
                            // an unselected one becomes 2. For example, the first tap on row 3
                            // stores true for position 3 and sets isShowCheck to 2; a second tap
                            // stores false and sets it back to 1.
                            if (ivCheckButton.isSelected()) {
                                jobLineBean.isShowCheck = 1;
                            } else {
                                jobLineBean.isShowCheck = 2;
                            }
                            mSelectedPositions.put(position, !ivCheckButton.isSelected());
                            // setData redraws only that row, so its check box shows the new state.
                            adapter.setData(position, jobLineBean);
                        }
                        break;
                    case "2":
                        // The tapped bean goes back to the caller under the "jobLineBean" key with
                        // RESULT_OK.
                        Intent intent = new Intent();
                        intent.putExtras(new BUN()
                                .putP("jobLineBean", JobLineActivity.this.jobLineBean).ok());
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
    }


    @Override
    public JobLinePresenter createPresenter() {
        return new JobLinePresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag");
            // A flag other than "1" or "2" leaves the operation bar as the layout defines it and
            // adds no right-hand text.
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
        titleBar.getTvTitle().setText("路线模板");
        // The presenter holds the view to show when the list is empty.
        presenter.emptyView = new EmptyView(this).setText("暂无路线模板");
    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come before the adapter exists do nothing.
                if (adapter == null) {
                    return;
                }
                // Entering delete mode: clear old selections, swap the add button for the delete
                // bar and hide the right button. Every row is set to state 1 so an unchecked box
                // appears on each.
                list = JobLineActivity.this.adapter.getData();
                mSelectedPositions.clear();
                int size = list.size();
                llDelete.setVisibility(View.VISIBLE);
                tvAddLine.setVisibility(View.GONE);
                titleBar.getTvRight().setVisibility(View.GONE);
                for (int i = 0; i < size; i++) {
                    jobLineBean = list.get(i);
                    jobLineBean.isShowCheck = 1;
                    adapter.setData(i, jobLineBean);
                }
            }
        });
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @OnClick({R.id.tv_add_line, R.id.tv_cancel, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_line:
                // Add opens the editor in flag "1" without a bean; a RESULT_OK return refreshes
                // the list.
                UiSwitch.bundleRes(JobLineActivity.this, EditJobLineActivity.class, new BUN()
                        .putString("flag", "1").ok(), REQUEST_JOB_LINE);
                break;
            case R.id.tv_cancel:
                // Cancel restores normal mode and sets every row to state 0 so the check boxes
                // disappear. jobLineRemove reuses this branch through performClick.
                tvAddLine.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                titleBar.getTvRight().setVisibility(View.VISIBLE);

                list = JobLineActivity.this.adapter.getData();
                mSelectedPositions.clear();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    jobLineBean = list.get(i);
                    jobLineBean.isShowCheck = 0;
                    adapter.setData(i, jobLineBean);
                }
                break;
            case R.id.tv_delete:
                list = adapter.getData();
                StringBuilder stringBuilder = new StringBuilder();
                // Collects the ids of selected positions as a comma-separated list. For example,
                // with rows 1 and 3 selected and lineIds "7" and "9", the builder holds "7,9," and
                // the cut below leaves "7,9".
                for (int i = 0; i < list.size(); i++) {
                    if (mSelectedPositions.get(i)) {
                        JobLineBean wanterBean = list.get(i);
                        String infoId = wanterBean.lineId;
                        stringBuilder.append(infoId);
                        stringBuilder.append(",");
                    }
                }
                // An empty builder means nothing was selected, so a toast is shown instead of the
                // dialog.
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    String id = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
                    new DialogHelper().init(this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "确定删除这些路线吗？路线删除后将不可找回")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> {
                                // The removal request is sent only when the user confirms; cancel
                                // passes no listener.
                                presenter.jobLineRemove(id);
                            }).show();
                } else {
                    RxToast.normal("请选择要删除的路线");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_JOB_LINE:
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    public void jobLineRemove(RES res) {
        // After a removal the list is reloaded and delete mode is left, which also clears the
        // position-based selections that would no longer match the rows.
        onRefresh();
        tvCancel.performClick();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_job_wanted_line2;
    }
}
