/*
 * Shows one driver's résumé and, when opened with an applyId, lets the job poster confirm or
 * reject that driver's application. initThings reads the intent extras, asks the presenter for the
 * résumé, and switches the screen between a personal-info mode and an application-review mode. The
 * presenter answers through getDriverDetail, which stores the bean and fills the text views. Taps
 * open dialogs whose buttons either dial the stored phone number or send bossConfirm/bossReject
 * with the stored applyId, and the matching callbacks close the screen. applyId and
 * driverDetailBean are the state shared between these steps.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.App;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.DriverDetailBean;
import com.syrenia.baiduditu.presenter.DriverDetailPresenter;
import com.syrenia.baiduditu.view.DriverDetailView;

/**
 * 司机详情页面和发布的职位被司机投递页面
 */
public class DriverDetailActivity extends BaseActivity<DriverDetailPresenter> implements DriverDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_drive_type)
    TextView tvDriveType;
    @BindView(R.id.tv_drive_date)
    TextView tvDriveDate;
    @BindView(R.id.tv_card_info)
    TextView tvCardInfo;
    @BindView(R.id.tv_first_time)
    TextView tvFirstTime;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_ensure_driver)
    TextView tvEnsureDriver;
    @BindView(R.id.tv_reject_driver)
    TextView tvRejectDriver;
    @BindView(R.id.tv_call_driver)
    TextView tvCallDriver;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.rl_driver_operation)
    RelativeLayout rlDriverOperation;
    @BindView(R.id.tv_driver_tips)
    TextView tvDriverTips;
    /**
     * Non-empty only when the screen reviews an application; it is passed unchanged to bossConfirm
     * and bossReject, and stays null when the extra is missing.
     */
    private String applyId;
    /**
     * Null until the presenter delivers the résumé, so the call buttons must check it before
     * reading the phone number.
     */
    private DriverDetailBean driverDetailBean;

    @Override
    public void initListeners() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_driver_detail;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // With no extras nothing is requested, applyId stays null and the layout's default
        // visibilities remain.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String resumeId = bundle.getString("resumeId");
            applyId = bundle.getString("applyId");
            presenter.getDriverDetail(resumeId);
            // A missing or empty applyId selects the "个人信息" (personal information) mode with the
            // phone button shown and the confirm/reject row hidden; any other value selects "职位详情"
            // (job details) with the reverse.
            if (TextUtils.isEmpty(applyId)) {
                tvDriverTips.setText("个人信息");
                tvCallPhone.setVisibility(View.VISIBLE);
                rlDriverOperation.setVisibility(View.GONE);
            } else {
                tvDriverTips.setText("职位详情");
                tvCallPhone.setVisibility(View.GONE);
                rlDriverOperation.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public DriverDetailPresenter createPresenter() {
        return new DriverDetailPresenter();
    }

    @OnClick({R.id.tv_ensure_driver, R.id.tv_reject_driver, R.id.tv_call_driver, R.id.tv_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call_driver:
            case R.id.tv_call_phone:
                // A tap that comes before getDriverDetail has run is ignored instead of building a
                // "tel:null" number.
                if (driverDetailBean == null) return;
                // The bottom dialog shows "呼叫  " plus the phone number; tapping that text starts
                // ACTION_DIAL, which only opens the dialer with the number filled in and does not
                // place the call itself.
                new DialogHelper().init(this, Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_call_phone_2)
                        .setText(R.id.tv_phone, "呼叫  " + driverDetailBean.phone)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + driverDetailBean.phone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).show();
                break;
            case R.id.tv_ensure_driver: {
                // Only the tv_sure button sends bossConfirm; the server's answer arrives in
                // bossConfirm(RES) below.
                new DialogHelper().init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "您将确认招聘该司机")
                        .setText(R.id.tv_content, "提醒：确认前请先与司机电话沟通好相关事宜")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, (v) -> presenter.bossConfirm(applyId))
                        .show();
                break;
            }
            case R.id.tv_reject_driver: {
                // Unlike the confirm dialog, this one sets only tv_content, so tv_title keeps
                // whatever the layout gives it.
                new DialogHelper().init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "您将拒绝该司机")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, (v) -> presenter.bossReject(applyId))
                        .show();
                break;
            }
        }
    }


    @Override
    public void getDriverDetail(DriverDetailBean bean) {
        // Stored first so the call dialogs can use the phone number; the following reads assume
        // the presenter never passes a null bean.
        driverDetailBean = bean;
        GlideUtils.lAvatar2(getContext(), bean.driverAvatar, ivAvatar);
        tvName.setText(bean.contact);
        tvAddress.setText("住址：" + bean.address);
        tvStartPlace.setText(bean.startArea);
        tvEndPlace.setText(bean.toArea);
        tvTime.setText(bean.createTime);
        // String concatenation turns a driverAge of 5 into "5年", and a null field prints as
        // "null"; the same holds for the "a/b" pairs below.
        tvAge.setText(bean.driverAge + "年");
        tvDriveType.setText(bean.driverClass);
        tvDriveDate.setText(bean.startDate);
        tvFirstTime.setText(bean.issueDate);
        tvCardInfo.setText(bean.isPractice + "/" + bean.workLicense);
        tvCarType.setText(bean.carModel + "/" + bean.carLength);
        tvExplain.setText(bean.remark);
    }

    @Override
    public void bossConfirm(RES res) {
        // Opens DriverTaskActivity with flag "2", asks App to drop RecruitmentDetailActivity, then
        // finishes so Back does not return to this confirmed application.
        UiSwitch.bundle(this, DriverTaskActivity.class, new BUN().putString("flag", "2").ok());
        App.getInstance().removeActivity(RecruitmentDetailActivity.class);
        finish();
    }

    @Override
    public void bossReject(RES res) {
        // RESULT_OK tells a caller that started this screen for a result that the driver was
        // rejected.
        setResult(RESULT_OK);
        finish();
    }
}
