/*
 * Shows one recruitment task with the list of drivers who applied to it, and lets the owner call,
 * reject or confirm each applicant. The task number comes from the launching intent's extras and
 * is sent with every jobDetail request, made in onResume and on pull-to-refresh. The
 * jobDetail(JobDetailBean) callback fills the header views and replaces the applicant list. After
 * a confirm, bossConfirm reloads the whole detail. After a reject, bossReject only removes the row
 * saved in rejectBean, so the list changes without a reload.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.TaskDriverShadowAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.JobDetailBean;
import com.syrenia.baiduditu.presenter.RecruitmentDetailPresenter;
import com.syrenia.baiduditu.view.RecruitmentDetailView;
import com.syrenia.baiduditu.widget.EmptyView;

public class RecruitmentDetailActivity extends BaseActivity<RecruitmentDetailPresenter> implements RecruitmentDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_drive_year)
    TextView tvDriveYear;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_card_require)
    TextView tvCardRequire;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.rv_driver)
    RecyclerView rvDriver;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * One adapter instance lives as long as the activity. jobDetail replaces its list instead of
     * creating a new adapter, so the listeners set once in initListeners stay attached.
     */
    private TaskDriverShadowAdapter adapter = new TaskDriverShadowAdapter();
    /**
     * Read from the intent extras in initThings and passed unchanged to each jobDetail request. It
     * stays null when the intent has no extras.
     */
    private String taskNo;
    /**
     * Adapter position of the applicant whose call, reject or confirm button was tapped last.
     */
    private int location;
    /**
     * Applicant whose rejection was confirmed last. bossReject removes this row when the reject
     * response arrives.
     */
    private JobDetailBean.AppliesBean rejectBean;
    private final int REQUEST_REFRESH = 100;
    @BindView(R.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.tv_person_count)
    TextView tvPersonCount;

    @Override
    public void initListeners() {
        // Taps on buttons inside a row are told apart by view id. Each case opens a dialog, and
        // only the dialog's confirm or phone button sends anything.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before any dialog opens.
                location = position;
                // The cast holds because jobDetail fills the adapter only from data.applies.
                JobDetailBean.AppliesBean b = (JobDetailBean.AppliesBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_call_driver:
                        new DialogHelper().init(RecruitmentDetailActivity.this, Gravity.BOTTOM).setContentView(R.layout.dialog_call_phone_2)
                                .setText(R.id.tv_phone, "呼叫  " + b.phone)
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // ACTION_DIAL opens the dialer with the number filled in
                                        // but does not place the call, so the activity needs no
                                        // call permission.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + b.phone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                })
                                .show();
                        break;
                    case R.id.tv_reject_driver:
                        new DialogHelper().init(RecruitmentDetailActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, "您将拒绝该司机")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, view1 -> {
                                    // Saved before the request is sent because bossReject receives
                                    // only the response and needs this bean to find the row to
                                    // drop.
                                    rejectBean = b;
                                    presenter.bossReject(b.applyId);
                                })
                                .show();
                        break;
                    case R.id.tv_ensure_driver:
                        new DialogHelper().init(RecruitmentDetailActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title,"您将确认招聘该司机")
                                .setText(R.id.tv_content, "提醒：确认前请先与司机电话沟通好相关事宜")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, view1 -> {
                                    // Nothing is saved locally for a confirm, because bossConfirm
                                    // reloads the whole detail instead of editing one row.
                                    presenter.bossConfirm(b.applyId);
                                })
                                .show();
                        break;
                }
            }
        });
        // A plain row tap opens the applicant's detail page with applyId and resumeId as string
        // extras. No result is requested; this screen reloads in onResume when the user comes
        // back.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                JobDetailBean.AppliesBean bean = (JobDetailBean.AppliesBean) adapter.getItem(position);
                UiSwitch.bundle(RecruitmentDetailActivity.this, DriverDetailActivity.class, new BUN().putString("applyId", bean.applyId).putString("resumeId", bean.resumeId).ok());
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Without extras, taskNo stays null and the adapter is never attached to rvDriver.
        if (extras != null) {
            taskNo = extras.getString("taskNo");
            rvDriver.setAdapter(adapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also brings the list up to date after returning from the
        // driver detail page or the dialer.
        presenter.jobDetail(taskNo);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh sends the same request as onResume.
        presenter.jobDetail(taskNo);
    }

    @Override
    public RecruitmentDetailPresenter createPresenter() {
        return new RecruitmentDetailPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recruitment_detail;
    }

    @Override
    public void jobDetail(JobDetailBean data) {
        JobDetailBean.JobBean job = data.job;
        tvStartPlace.setText(job.startArea);
        tvEndPlace.setText(job.toArea);
        tvPayment.setText(job.salary);
        // readNum is wrapped in a font tag so the view count is drawn in colour #EF5350 ahead of
        // the fixed suffix. Html.fromHtml turns that markup into styled text.
        tvPersonCount.setText(Html.fromHtml("<font color='#EF5350'>" + job.readNum + "</font>人查看"));
        tvTime.setText(job.createTime);
        tvAge.setText(job.ageRange);
        tvDriveYear.setText(job.driverAge);
        // Joined with a slash, so a model A and a length B show as A/B. A null part is printed as
        // the word null by string concatenation.
        tvCarInfo.setText(job.carModel + "/" + job.carLength);
        // Three requirement fields joined the same way, e.g. X/Y/Z.
        tvCardRequire.setText(job.driverClass + "/" + job.isPractice + "/" + job.workLicense);
        tvExplain.setText(job.remark);

        // setList replaces every row with the fresh applicant list.
        adapter.setList(data.applies);
        // A new empty view is set after each load and is shown only while the list has no rows.
        adapter.setEmptyView(new EmptyView(this).setText("还没有司机认领您的任务").setBgColor(Color.WHITE));
    }

    @Override
    public void bossConfirm(RES res) {
        // The confirm response is not read. The detail is fetched again so both the header and the
        // applicant rows reflect the new state.
        presenter.jobDetail(taskNo);
    }

    @Override
    public void bossReject(RES res) {
        // Drops the saved applicant's row from the adapter's list without a network reload. The
        // response itself is not inspected.
        adapter.remove(rejectBean);
    }
}
