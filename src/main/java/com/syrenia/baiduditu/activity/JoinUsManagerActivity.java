/*
 * A two-entry menu whose texts and targets depend on the "flag" extra: "1" shows job-seeking
 * wording and "2" shows recruitment wording. The post button opens JobWantedActivity, or
 * RecruitmentManagementActivity with an empty taskNo. The set-line button opens
 * JobWantedLine2Activity or JobLineActivity, both with flag "1". With no extras, flag stays "1"
 * and the layout's own texts remain. With extras but no flag, flag becomes null, and both the
 * setup and the click handler return early.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;

/**
 * 求职管理 / 招聘管理
 */
public class JoinUsManagerActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_post_job)
    TextView tvPostJob;
    @BindView(R.id.tv_set_line)
    TextView tvSetLine;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_job_content)
    TextView tvJobContent;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_line_content)
    TextView tvLineContent;

    /**
     * The default is used only when the Intent has no extras at all; any extras bundle overwrites
     * it, possibly with null.
     */
    private String flag = "1";

    /**
     * 初始化
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            flag = extras.getString("flag");
            if (flag == null) return;
            // Any value other than "1" or "2" leaves the texts as defined in the layout.
            switch (flag) {
                case "1"://求职
                    titleBar.getTvTitle().setText("求职管理");
                    tvJob.setText("发布求职");
                    tvJobContent.setText("快速发布求职信息，信息开启后推荐给车主，帮您快速找到工作");
                    tvPostJob.setText("发布求职");
                    tvLine.setText("常出路线");
                    tvLineContent.setText("设置您经常运输的路线，快速发布求职");
                    tvSetLine.setText("设置路线");
                    break;
                case "2"://招聘
                    titleBar.getTvTitle().setText("招聘管理");
                    tvJob.setText("招聘管理");
                    tvJobContent.setText("车主发布招聘，寻找驾驶员");
                    tvPostJob.setText("发布招聘");
                    tvLine.setText("路线模板");
                    tvLineContent.setText("一次保存出发地及目的地，只需修改其他信息，即可快速发布招聘信息");
                    tvSetLine.setText("设置路线");
                    break;
            }
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_join_us_manager;
    }

    @OnClick({R.id.tv_post_job, R.id.tv_set_line})
    public void onViewClicked(View view) {
        // A switch on a null String throws, so this guard keeps taps harmless when the extra was
        // absent.
        if (flag == null) return;
        switch (view.getId()) {
            case R.id.tv_post_job:
                switch (flag) {
                    case "1"://求职
                        UiSwitch.single(this, JobWantedActivity.class);
                        break;
                    case "2"://招聘
                        UiSwitch.bundle(this, RecruitmentManagementActivity.class, new BUN().putString("taskNo", "").ok());
                        break;
                }
                break;
            case R.id.tv_set_line:
                switch (flag) {
                    case "1"://求职
                        UiSwitch.bundle(this, JobWantedLine2Activity.class, new BUN().putString("flag", "1").ok());
                        break;
                    case "2"://招聘
                        // Both modes pass flag "1" to the route screen, whatever this screen's
                        // flag is.
                        UiSwitch.bundle(this, JobLineActivity.class, new BUN().putString("flag", "1").ok());
                        break;
                }
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // The screen has no presenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initListeners() {
    }
}
