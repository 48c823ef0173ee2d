/*
 * Shows the user's recruitment postings as a refreshable list of JobListBean rows, backed by
 * RecruitmentManagement2Adapter and the RVActivity base, and reloads the list on every resume. Row
 * taps and the detail button open RecruitmentDetailActivity. The change button opens
 * RecruitmentManagementActivity with the row's taskNo. The delete button asks for confirmation
 * before calling presenter.jobDelete. The position of a confirmed delete is kept in location until
 * the presenter calls back jobDelete, which removes that row from the adapter.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.RecruitmentManagement2Adapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.JobListBean;
import com.syrenia.baiduditu.presenter.RecruitmentManagement2Presenter;
import com.syrenia.baiduditu.view.RecruitmentManagement2View;
import com.syrenia.baiduditu.widget.EmptyView;

public class RecruitmentManagement2Activity extends RVActivity<RecruitmentManagement2Presenter> implements RecruitmentManagement2View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;

    /**
     * Adapter position of the row whose deletion was last confirmed. jobDelete reads it when the
     * delete response comes back, so it must be set before presenter.jobDelete is called.
     */
    private int location;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recruitment_management2;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Gives the presenter the empty-state view, whose text says no recruitment has been posted
        // yet.
        presenter.emptyView = new EmptyView(this).setText("您还没有发布任何招聘");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume, including the first one, refreshes the list after returning
        // from the edit or detail screens.
        onRefresh();
    }

    @Override
    public RecruitmentManagement2Presenter createPresenter() {
        return new RecruitmentManagement2Presenter();
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts the adapter item at the tapped position to a JobListBean. Each branch uses
                // only its taskNo.
                JobListBean bean = (JobListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_change: {
                        // Opens the edit screen for this row, keyed by its taskNo.
                        UiSwitch.bundle(RecruitmentManagement2Activity.this, RecruitmentManagementActivity.class, new BUN().putString("taskNo", bean.taskNo).ok());
                        break;
                    }
                    case R.id.tv_delete: {
                        new DialogHelper()
                                .init(RecruitmentManagement2Activity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "您确定要删除该招聘吗？")
                                .setText(R.id.tv_content, "招聘任务删除后将不可找回")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, sureView -> {
                                    // Deletion is only requested after the user confirms; the
                                    // cancel button gets no listener of its own. The position is
                                    // stored here so the delete response removes this row.
                                    location = position;
                                    presenter.jobDelete(bean.taskNo);
                                })
                                .show();
                        break;
                    }
                    // The detail button and a tap on the row itself both open the detail screen
                    // with the same taskNo.
                    case R.id.tv_ensure_driver: {
                        UiSwitch.bundle(RecruitmentManagement2Activity.this, RecruitmentDetailActivity.class, new BUN().putString("taskNo", bean.taskNo).ok());
                    }
                    break;
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap anywhere else on the row, outside the child buttons, lands here.
                JobListBean bean = (JobListBean) adapter.getItem(position);
                UiSwitch.bundle(RecruitmentManagement2Activity.this, RecruitmentDetailActivity.class, new BUN().putString("taskNo", bean.taskNo).ok());
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new RecruitmentManagement2Adapter();
    }

    @Override
    public Object getParams_2() {
        return null;
    }

    @Override
    public void jobDelete(RES bean) {
        // Removes the row by its stored position instead of by its bean, so the list is not
        // reloaded after a delete.
        adapter.remove(location);
    }

    @OnClick(R.id.tv_ensure)
    public void onViewClicked() {
        // Passes an empty taskNo, whereas the change button passes the row's own taskNo to the
        // same screen.
        UiSwitch.bundle(this, RecruitmentManagementActivity.class, new BUN().putString("taskNo", "").ok());
    }
}
