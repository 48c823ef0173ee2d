/*
 * Recruitment home screen with two tabs, owner recruitment posts and driver job posts, each a
 * short preview list filled by presenter callbacks. onResume and pull-to-refresh request the auth
 * status and both lists; the auth status is cached in authStatusBean and gates most navigation.
 * Owner actions pass through showLicenseDialog and driver actions through showDriverDialog, each
 * of which either allows the tap or shows a dialog that leads to CertificationActivity. Detail
 * pages are opened with request codes so that an OK result carrying data reloads only the matching
 * list. The selected state of the two tab TextViews records which tab is active, and the "more"
 * row reads it back.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.BossRecruitAdapter;
import com.syrenia.baiduditu.adapter.DriverRecruitAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.AuthStatusBean;
import com.syrenia.baiduditu.model.BossRecruitBean;
import com.syrenia.baiduditu.model.DriverRecruitBean;
import com.syrenia.baiduditu.presenter.RecruitmentIndexPresenter;
import com.syrenia.baiduditu.view.RecruitmentIndexView;
import com.syrenia.baiduditu.widget.EmptyView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class RecruitmentIndexActivity extends BaseActivity<RecruitmentIndexPresenter> implements RecruitmentIndexView {

    @BindView(R.id.tv_driver_recruit)
    TextView tvDriverRecruit;
    @BindView(R.id.tv_boss_recruit)
    TextView tvBossRecruit;
    @BindView(R.id.iv_boss_1)
    RoundImageView ivBoss1;
    @BindView(R.id.iv_boss_2)
    RoundImageView ivBoss2;
    @BindView(R.id.iv_boss_3)
    RoundImageView ivBoss3;
    @BindView(R.id.iv_driver_1)
    RoundImageView ivDriver1;
    @BindView(R.id.iv_driver_2)
    RoundImageView ivDriver2;
    @BindView(R.id.iv_driver_3)
    RoundImageView ivDriver3;
    @BindView(R.id.rv_boss)
    RecyclerView rvBoss;
    @BindView(R.id.rv_driver)
    RecyclerView rvDriver;
    @BindView(R.id.rl_more_recruit)
    RelativeLayout rlMoreRecruit;
    @BindView(R.id.tv_more_recruit)
    TextView tvMoreRecruit;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    /**
     * One adapter per tab. Both are attached at start and switching tabs only changes which
     * RecyclerView is visible.
     */
    private BossRecruitAdapter bossRecruitAdapter = new BossRecruitAdapter();
    private DriverRecruitAdapter driverRecruitAdapter = new DriverRecruitAdapter();
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Null until the first getAuthStatus callback, and both gate methods treat null as unverified.
     * It is not reset on resume, so between a request and its answer the gates use the previous
     * value.
     */
    private AuthStatusBean authStatusBean;
    /**
     * The request codes tell onActivityResult which of the two lists to reload.
     */
    private final int REQUEST_BOSS_REFRESH = 103;
    private final int REQUEST_DRIVER_REFRESH = 104;

    /**
     * Shows the number in a bottom dialog. Tapping the number opens the dialer through ACTION_DIAL
     * without placing the call.
     */
    public void showPhoneDialog(String phone) {
        new DialogHelper().init(this, Gravity.BOTTOM).setContentView(R.layout.dialog_call_phone_2)
                .setText(R.id.tv_phone, "呼叫  " + phone)
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                }).show();
    }

    @Override
    public void initListeners() {
        // The contact button on an owner post calls without any verification check, unlike a tap
        // on the row itself.
        bossRecruitAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BossRecruitBean b = (BossRecruitBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_ensure_driver:
                        showPhoneDialog(b.phone);
                        break;
                }
            }
        });

        bossRecruitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // showLicenseDialog has already shown the verification dialog when it returns
                // false, so the tap just ends here.
                if (!showLicenseDialog()) return;
                BossRecruitBean b = (BossRecruitBean) adapter.getItem(position);
                // REQUEST_BOSS_REFRESH is the code that onActivityResult matches to reload only
                // the owner list.
                UiSwitch.bundleRes(RecruitmentIndexActivity.this, BossDetailActivity.class, new BUN().putString("taskNo", b.taskNo).ok(), REQUEST_BOSS_REFRESH);
            }
        });

        driverRecruitAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DriverRecruitBean b = (DriverRecruitBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_ensure_driver:
                        showPhoneDialog(b.phone);
                        break;
                }
            }
        });

        driverRecruitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Driver posts are gated by the driving-licence check instead of the owner licence
                // check.
                if (!showDriverDialog()) return;
                DriverRecruitBean b = (DriverRecruitBean) adapter.getItem(position);
                UiSwitch.bundleRes(RecruitmentIndexActivity.this, DriverDetailActivity.class, new BUN().putString("resumeId", b.resumeId).ok(), REQUEST_DRIVER_REFRESH);
            }
        });
    }

    /**
     * Keeps exactly one list visible and exactly one tab selected. Example: setStatus(false)
     * selects the driver tab, hides rvBoss (GONE, so it takes no space), shows rvDriver, and
     * relabels the "more" row for driver posts.
     */
    public void setStatus(boolean isBoss) {
        tvDriverRecruit.setSelected(!isBoss);
        tvBossRecruit.setSelected(isBoss);
        rvBoss.setVisibility(isBoss ? View.VISIBLE : View.GONE);
        rvDriver.setVisibility(isBoss ? View.GONE : View.VISIBLE);
        if (isBoss) {
            tvMoreRecruit.setText("查看更多车主招聘");
        } else {
            tvMoreRecruit.setText("查看更多司机招聘");
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The screen always opens on the owner tab.
        setStatus(true);
        rvBoss.setAdapter(bossRecruitAdapter);
        rvDriver.setAdapter(driverRecruitAdapter);
        // setHasFixedSize(false) lets each list change its own size when the number of items
        // changes.
        rvBoss.setHasFixedSize(false);
        rvBoss.setNestedScrollingEnabled(false);
        rvDriver.setHasFixedSize(false);
        rvDriver.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The three requests are sent together. Until the auth answer arrives, taps are gated by
        // whatever authStatusBean already holds.
        presenter.getAuthStatus();
        presenter.getBossJobList("1", "5", "", "", "", "", "");
        presenter.getDriverJobList("1", "5", "", "", "", "");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recruitment_index;
    }

    @Override
    public RecruitmentIndexPresenter createPresenter() {
        return new RecruitmentIndexPresenter();
    }

    /**
     * Tab switches need no verification. The owner shortcuts need the licence check and the driver
     * shortcuts need the driving check. The "more" row picks its check and target from the tab
     * that is currently selected.
     */
    @OnClick({R.id.iv_boss_1, R.id.iv_boss_2, R.id.iv_boss_3, R.id.iv_driver_1, R.id.iv_driver_2, R.id.iv_driver_3, R.id.rl_more_recruit, R.id.tv_boss_recruit, R.id.tv_driver_recruit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_driver_recruit:
                setStatus(false);
                break;
            case R.id.tv_boss_recruit:
                setStatus(true);
                break;
            case R.id.iv_boss_1:
                if (!showLicenseDialog()) return;
                UiSwitch.single(this, RecruitmentManagement2Activity.class);
                break;
            case R.id.iv_boss_2:
                if (!showLicenseDialog()) return;
                // Logs a named analytics event before opening the line page.
                MobclickAgent.onEvent(getContext(), "boss_normal_line");
                UiSwitch.bundle(this, JobLineActivity.class, new BUN().putString("flag", "1").ok());
                break;
            case R.id.iv_boss_3:
                if (!showLicenseDialog()) return;
                // Both third shortcuts open DriverTaskActivity and are told apart only by the flag
                // extra, "2" for owners and "1" for drivers.
                UiSwitch.bundle(this, DriverTaskActivity.class, new BUN().putString("flag", "2").ok());
                break;
            case R.id.iv_driver_1:
                if (!showDriverDialog()) return;
                UiSwitch.single(this, JobWantedActivity.class);
                break;
            case R.id.iv_driver_2:
                if (!showDriverDialog()) return;
                MobclickAgent.onEvent(getContext(), "driver_normal_line");
                UiSwitch.bundle(this, JobWantedLine2Activity.class, new BUN().putString("flag", "1").ok());
                break;
            case R.id.iv_driver_3:
                if (!showDriverDialog()) return;
                UiSwitch.bundle(this, DriverTaskActivity.class, new BUN().putString("flag", "1").ok());
                break;
            case R.id.rl_more_recruit:
                // Reads the tab state that setStatus stored in the selection flags.
                if (tvBossRecruit.isSelected()) {
                    if (!showLicenseDialog()) return;
                    UiSwitch.single(this, BossRecruitMoreActivity.class);
                } else {
                    if (!showDriverDialog()) return;
                    UiSwitch.single(this, DriverRecruitMoreActivity.class);
                }
                break;
        }
    }

    @Override
    public void getBossJobList(ArrayList<BossRecruitBean> data) {
        // Replaces the owner rows and sets a fresh empty view that shows only when the list is
        // empty.
        bossRecruitAdapter.setList(data);
        bossRecruitAdapter.setEmptyView(new EmptyView(this).setText("暂无车主招聘"));
    }

    @Override
    public void getDriverJobList(ArrayList<DriverRecruitBean> data) {
        // Same as the owner list, with its own empty-state text.
        driverRecruitAdapter.setList(data);
        driverRecruitAdapter.setEmptyView(new EmptyView(this).setText("暂无司机求职"));
    }

    @Override
    public void getAuthStatus(AuthStatusBean bean) {
        // Only caches the answer. No view changes; the gates read it on the next tap.
        authStatusBean = bean;
    }

    /**
     * Returns true only when the bean exists and neither isAuth nor isDriver equals "0". Otherwise
     * it shows the verification dialog and returns false. Example: isAuth "1" and isDriver "0"
     * give the dialog and false. TextUtils.equals("0", null) is false, so a null field counts as
     * passing.
     */
    public boolean showDriverDialog() {
        if (authStatusBean == null || TextUtils.equals("0", authStatusBean.isAuth) || TextUtils.equals("0", authStatusBean.isDriver)) {
            new DialogHelper().init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "认证提醒")
                    .setText(R.id.tv_content, "您需要认证身份证和驾驶证才可以使用该功能")
                    .setText(R.id.tv_sure, "去认证")
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UiSwitch.single(RecruitmentIndexActivity.this, CertificationActivity.class);
                        }
                    })
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Same rule as showDriverDialog, but with isLicense in place of isDriver and a different
     * prompt. Example: isAuth "0" fails whatever isLicense holds.
     */
    public boolean showLicenseDialog() {
        if (authStatusBean == null || TextUtils.equals("0", authStatusBean.isAuth) || TextUtils.equals("0", authStatusBean.isLicense)) {
            new DialogHelper().init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "认证提醒")
                    .setText(R.id.tv_content, "您需要认证身份证和行驶证才可以使用该功能")
                    .setText(R.id.tv_sure, "去认证")
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UiSwitch.single(RecruitmentIndexActivity.this, CertificationActivity.class);
                        }
                    })
                    .show();
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results and results without a data intent are ignored. A detail page must
        // finish with RESULT_OK and a non-null intent to trigger a reload.
        if (resultCode != RESULT_OK || intent == null) return;
        switch (requestCode) {
            case REQUEST_BOSS_REFRESH:
                // 刷新 车主招聘
                presenter.getBossJobList("1", "5", "", "", "", "", "");
                break;
            case REQUEST_DRIVER_REFRESH:
                // 刷新 司机求职
                presenter.getDriverJobList("1", "5", "", "", "", "");
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Repeats the three requests from onResume, with the auth status requested last.
        super.onRefresh();
        presenter.getBossJobList("1", "5", "", "", "", "", "");
        presenter.getDriverJobList("1", "5", "", "", "", "");
        presenter.getAuthStatus();
    }
}
