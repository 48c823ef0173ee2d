/*
 * Shows the signed-in user's profile screen: balance, points, coupons, three certification states,
 * an unread-message dot and a grid of entries that open other activities. Data flows one way:
 * lifecycle hooks, bus events and certification results call presenter methods, and the presenter
 * answers through the MineView callbacks, which fill widgets and cache the beans. The click
 * handler then reads those cached beans to choose a target screen and its extras, so clicks that
 * need user data do nothing until the first user callback has arrived. The BaseApp singleton's
 * showInsurance flag is read both when labelling the entries and when routing their clicks.
 */
package com.syrenia.baiduditu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TextImageView;
import com.cloud.widget.shapview.CircleImageView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.AddressBookActivity;
import com.syrenia.baiduditu.activity.CertificationActivity;
import com.syrenia.baiduditu.activity.CertificationSuccessActivity;
import com.syrenia.baiduditu.activity.ForRecordActivity;
import com.syrenia.baiduditu.activity.GroupSearchActivity;
import com.syrenia.baiduditu.activity.MsgActivity;
import com.syrenia.baiduditu.activity.MyAccountActivity;
import com.syrenia.baiduditu.activity.MyCarAuthorActivity;
import com.syrenia.baiduditu.activity.MyCouponActivity;
import com.syrenia.baiduditu.activity.OneKeySendActivity;
import com.syrenia.baiduditu.activity.OrderListActivity;
import com.syrenia.baiduditu.activity.PartnerPlanActivity;
import com.syrenia.baiduditu.activity.PartnerPosterActivity;
import com.syrenia.baiduditu.activity.PhotoCertificationActivity;
import com.syrenia.baiduditu.activity.PointExchangeActivity;
import com.syrenia.baiduditu.activity.PolicyAdministrationActivity;
import com.syrenia.baiduditu.activity.PolicyTemplateActivity;
import com.syrenia.baiduditu.activity.QrCodeTemplateActivity;
import com.syrenia.baiduditu.activity.QueryViolationActivity;
import com.syrenia.baiduditu.activity.RealNameActivity;
import com.syrenia.baiduditu.activity.RechargeActivity;
import com.syrenia.baiduditu.activity.SettingActivity;
import com.syrenia.baiduditu.activity.SignInActivity;
import com.syrenia.baiduditu.activity.SpecialLineActivity;
import com.syrenia.baiduditu.activity.TemplateListActivity;
import com.syrenia.baiduditu.activity.UserInfoActivity;
import com.syrenia.baiduditu.activity.WebViewActivity;
import com.syrenia.baiduditu.base.BaseFragment;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.model.AuthStatusBean;
import com.syrenia.baiduditu.model.IsExitPartnerBean;
import com.syrenia.baiduditu.model.LoginInfo;
import com.syrenia.baiduditu.model.NotReadMsgBean;
import com.syrenia.baiduditu.presenter.MinePresenter;
import com.syrenia.baiduditu.view.MineView;
import com.syrenia.baiduditu.widget.NewWidgetMine;
import com.umeng.analytics.MobclickAgent;

public class MineFragment extends BaseFragment<MinePresenter> implements MineView {

    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.iv_sign_in)
    ImageView ivSignIn;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tickets)
    TextView tvTickets;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.iv_give_ticket)
    ImageView ivGiveTicket;
    @BindView(R.id.ll_my_order)
    LinearLayout llMyOrder;
    @BindView(R.id.ll_my_car)
    LinearLayout llMyCar;
    @BindView(R.id.ll_my_special_line)
    LinearLayout llMySpecialLine;
    @BindView(R.id.ll_my_insurance)
    LinearLayout llMyInsurance;
    @BindView(R.id.ll_real_name_certification)
    LinearLayout llRealNameCertification;
    @BindView(R.id.tv_certification)
    TextImageView tvCertification;
    @BindView(R.id.iv_real_name_certification)
    ImageView ivRealNameCertification;
    @BindView(R.id.ll_driving_license_certification)
    LinearLayout llDrivingLicenseCertification;
    @BindView(R.id.tv_driving_license_certification)
    TextImageView tvDrivingLicenseCertification;
    @BindView(R.id.iv_driving_license_certification)
    ImageView ivDrivingLicenseCertification;
    @BindView(R.id.ll_xingshi_license_certification)
    LinearLayout llXingshiLicenseCertification;
    @BindView(R.id.tv_xingshi_license_certification)
    TextImageView tvXingshiLicenseCertification;
    @BindView(R.id.iv_xingshi_license_certification)
    ImageView ivXingshiLicenseCertification;
    @BindView(R.id.nwm_send_template)
    NewWidgetMine nwmSendTemplate;
    @BindView(R.id.nwm_insurance_template)
    NewWidgetMine nwmInsuranceTemplate;
    @BindView(R.id.nwm_query_violation)
    NewWidgetMine nwmQueryViolation;
    @BindView(R.id.nwm_service)
    NewWidgetMine nwmService;
    @BindView(R.id.nwm_address_book)
    NewWidgetMine nwmAddressBook;
    @BindView(R.id.nwm_certification)
    NewWidgetMine nwmCertification;
    @BindView(R.id.nwm_exchange_record)
    NewWidgetMine nwmExchangeRecord;
    @BindView(R.id.nwm_car_author)
    NewWidgetMine nwmCarAuthor;
    @BindView(R.id.nwm_my_wallet)
    NewWidgetMine nwmMyWallet;
    @BindView(R.id.tv_my_insure)
    TextView tvMyInsure;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.view_point)
    View viewPoint;
    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_points)
    LinearLayout llPoints;
    @BindView(R.id.ll_total_money)
    LinearLayout llTotalMoney;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.nwm_partner)
    NewWidgetMine nwmPartner;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    /**
     * Null until the first getUser callback; every click branch that reads it returns early while
     * it is still null.
     */
    private LoginInfo userInfo;
    /**
     * Cached only to be forwarded under "data" to CertificationSuccessActivity; whatever it holds
     * at click time is passed as is.
     */
    private AuthStatusBean statusBean;
    /**
     * Read by the partner entry to choose between two screens; while it is null the poster screen
     * opens.
     */
    private IsExitPartnerBean isExitPartnerBean;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_mine_2;
    }

    @Override
    public void initListeners() {

    }

    /**
     * Sends the same three requests that onRefresh sends; each result comes back through the
     * matching MineView callback below rather than as a return value.
     */
    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {
        presenter.getUser();
        presenter.getAuthStatus();
        presenter.isExistPartner();

        // When insurance is hidden, two entries are relabelled to coupons and one-key sending. The
        // click handler checks the same flag for ll_my_insurance and nwm_insurance_template, so
        // the labels and the screens they open stay in step.
        if (!BaseApp.getInstance().showInsurance) {
            tvMyInsure.setText("我的优惠券");
            nwmInsuranceTemplate.getTvTitle().setText("一键发单");
        }
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    /**
     * Refreshes user data, certification status and partner/coupon info, but not the
     * unread-message count. It is reached from onResume, the three bus subscribers and a
     * successful certification result.
     */
    @Override
    public void onRefresh() {
        presenter.getUser();
        presenter.getAuthStatus();
        presenter.isExistPartner();
    }

    /**
     * Besides filling the widgets, this callback publishes user state for other code: the user id
     * goes to shared preferences, and isPwd and phone go to the app singleton. It also keeps the
     * whole LoginInfo for later clicks.
     */
    @Override
    public void getUser(LoginInfo userInfo) {
        SPUtil.putString(SPManager.PRE_USER_ID, userInfo.user.sinoiovUserId);
        BaseApp.getInstance().isPwd = userInfo.user.isPwd;
        this.userInfo = userInfo;
        BaseApp.getInstance().phone = this.userInfo.user.phone;
        // GlideUtils loads the avatar URL into the circular image view using the hosting activity
        // as context.
        GlideUtils.lAvatar(getActivity(), userInfo.user.avatar, ivAvatar);
        tvName.setText(userInfo.user.nickName);
        // The balance is shown as a count with a "张" suffix, so a balance of 5 shows as "5张".
        tvTickets.setText(userInfo.user.balance + "张");
        tvPoints.setText("积分：" + userInfo.user.totalPoint);
        tvTotalMoney.setText("总金额：" + userInfo.user.totalAmount);
        // A row is selected only when its flag equals "1". TextUtils.equals also treats null as
        // not equal, so "0", null or any other value leaves the row unselected.
        llRealNameCertification.setSelected(TextUtils.equals("1", userInfo.user.isAuth));
        llDrivingLicenseCertification.setSelected(TextUtils.equals("1", userInfo.user.isDriver));
        llXingshiLicenseCertification.setSelected(TextUtils.equals("1", userInfo.user.isLicense));
        // Only "0" and "1" are handled. Any other string leaves the label and arrow as they were
        // from the layout or an earlier callback. The two handled values swap between a
        // call-to-action label with the arrow shown and a done label with the arrow hidden.
        switch (userInfo.user.isAuth) {
            case "0":
                tvCertification.setText("实名认证");
                ivRealNameCertification.setVisibility(View.VISIBLE);
                break;
            case "1":
                tvCertification.setText("已实名");
                ivRealNameCertification.setVisibility(View.GONE);
                break;
        }
        // Driving-licence state uses the same two-value scheme as real-name state above.
        switch (userInfo.user.isDriver) {
            case "0":
                tvDrivingLicenseCertification.setText("驾驶证认证");
                ivDrivingLicenseCertification.setVisibility(View.VISIBLE);
                break;
            case "1":
                tvDrivingLicenseCertification.setText("驾驶证");
                ivDrivingLicenseCertification.setVisibility(View.GONE);
                break;
        }
        // Vehicle-licence state uses the same two-value scheme.
        switch (userInfo.user.isLicense) {
            case "0":
                tvXingshiLicenseCertification.setText("行驶证认证");
                ivXingshiLicenseCertification.setVisibility(View.VISIBLE);
                break;
            case "1":
                tvXingshiLicenseCertification.setText("行驶证");
                ivXingshiLicenseCertification.setVisibility(View.GONE);
                break;
        }
        // The gift-ticket badge stays visible until all three certifications are done. For
        // example, isAuth "1", isDriver "1", isLicense "0" keeps it visible, and only "1","1","1"
        // hides it.
        String authOk = userInfo.user.isAuth;
        String driverOk = userInfo.user.isDriver;
        String licenseOk = userInfo.user.isLicense;
        if (TextUtils.equals("1", authOk) && TextUtils.equals("1", driverOk) && TextUtils.equals("1", licenseOk)) {
            ivGiveTicket.setVisibility(View.GONE);
        } else {
            ivGiveTicket.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only caches the bean; nothing on screen depends on it until a certified row is tapped.
     */
    @Override
    public void getAuthStatus(AuthStatusBean statusBean) {
        this.statusBean = statusBean;
    }

    /**
     * The dot depends only on the count's sign. A count of 0 hides it, and a count of 3 shows it
     * with no number.
     */
    @Override
    public void getNotReadMsg(NotReadMsgBean bean) {
        viewPoint.setVisibility(bean.count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void isExistPartner(IsExitPartnerBean bean) {
        // The bean is kept for the partner click, and its coupon count is rendered at once.
        this.isExitPartnerBean = bean;
        tvCoupon.setText("优惠券：" + bean.couponCount);
    }

    /**
     * Runs a full refresh on every return to the screen and also asks for the unread count, which
     * onRefresh alone does not do.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
        presenter.getNotReadMsg();
    }

    /**
     * When the fragment is shown again after being hidden, only the unread-message dot is
     * refreshed, not the user data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.getNotReadMsg();
        }
    }

    /**
     * RxBus subscribers keyed by tag; the string payload is ignored and each one just triggers a
     * full refresh, after login, after a user-data change, and after a payment.
     */
    @Subscribe(tags = {@Tag("login_success")})
    public void setLogin(String login_success) {
        onRefresh();
    }

    @Subscribe(tags = {@Tag("user_refresh")})
    public void userRefresh(String user_refresh) {
        onRefresh();
    }

    @Subscribe(tags = {@Tag("PAY_SUCCESS")})
    public void rechargeRefresh(String PAY_SUCCESS) {
        onRefresh();
    }
    /**
     * Request code shared by all three certification flows, so onActivityResult cannot tell them
     * apart and simply refreshes everything.
     */
    private final int REQUEST_AUTH = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are needed: a cancelled certification, or a result from another request
        // code, leaves the screen as is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_AUTH) {
            onRefresh();
        }
    }

    @OnClick({R.id.iv_setting, R.id.iv_sign_in, R.id.iv_qrcode, R.id.iv_avatar, R.id.tv_name,
            R.id.ll_my_order, R.id.ll_my_car, R.id.ll_my_special_line, R.id.ll_my_insurance, R.id.nwm_send_template,
            R.id.nwm_insurance_template, R.id.nwm_query_violation, R.id.nwm_service, R.id.tv_recharge,
            R.id.rl_msg, R.id.ll_points, R.id.ll_real_name_certification, R.id.ll_driving_license_certification,
            R.id.ll_xingshi_license_certification, R.id.ll_total_money, R.id.nwm_certification, R.id.nwm_my_wallet,
            R.id.nwm_address_book, R.id.nwm_car_author, R.id.nwm_exchange_record, R.id.nwm_partner,R.id.ll_coupon})
    public void onViewClicked(View view) {
        // Routes each bound view id to a screen. The UiSwitch.single branches start the activity
        // with no extras, and the UiSwitch.bundle branches attach a string bundle built with BUN.
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_name:
                // The avatar and name both open the profile editor, which needs the avatar URL
                // from userInfo, so the tap is ignored before data arrives.
                if (userInfo == null) {
                    return;
                }
                // The name is taken from the label text, trimmed, rather than from
                // userInfo.user.nickName. Both hold the same value once getUser has run.
                UiSwitch.bundle(getActivity(), UserInfoActivity.class, new BUN()
                        .putString("info", tvName.getText().toString().trim())
                        .putString("avatar", userInfo.user.avatar)
                        .ok());
                break;
            case R.id.nwm_certification:
                UiSwitch.single(getActivity(), CertificationActivity.class);
                break;
            case R.id.iv_setting:
                UiSwitch.single(getActivity(), SettingActivity.class);
                break;
            case R.id.iv_sign_in:
                UiSwitch.single(getActivity(), SignInActivity.class);
                break;
            case R.id.ll_coupon:
                UiSwitch.single(getActivity(), MyCouponActivity.class);
                break;
            case R.id.rl_msg:
                // Logs a "my_msg" analytics event before opening the message list.
                MobclickAgent.onEvent(getContext(), "my_msg");
                UiSwitch.single(getActivity(), MsgActivity.class);
                break;
            case R.id.nwm_car_author:
                UiSwitch.single(getActivity(), MyCarAuthorActivity.class);
                break;
            case R.id.nwm_exchange_record:
                UiSwitch.single(getActivity(), ForRecordActivity.class);
                break;
            case R.id.nwm_partner:
                // Opens the partner plan only when the cached bean says isApply is "Y". A null
                // bean or any other value, for example "N", opens the recruitment poster.
                if (isExitPartnerBean != null && TextUtils.equals("Y", isExitPartnerBean.isApply)) {
                    UiSwitch.single(getActivity(), PartnerPlanActivity.class);
                } else {
                    UiSwitch.single(getActivity(), PartnerPosterActivity.class);
                }
                break;
            case R.id.iv_qrcode:
                if (userInfo == null) {
                    return;
                }
                // The QR screen receives the user's barCode plus type "1" and the nickname.
                UiSwitch.bundle(getActivity(), QrCodeTemplateActivity.class, new BUN()
                        .putString("qrCode", userInfo.user.barCode)
                        .putString("type", "1")
                        .putString("nickName", userInfo.user.nickName)
                        .ok());
                break;
            case R.id.ll_points:
                UiSwitch.single(getActivity(), PointExchangeActivity.class);
                break;
            // The wallet entry and the total-money row open the same account screen.
            case R.id.nwm_my_wallet:
            case R.id.ll_total_money:
                UiSwitch.single(getActivity(), MyAccountActivity.class);
                break;
            case R.id.tv_recharge:
                UiSwitch.single(getActivity(), RechargeActivity.class);
                break;
            case R.id.ll_my_order:
                UiSwitch.single(getActivity(), OrderListActivity.class);
                break;
            case R.id.ll_my_car:
                // The "type" extra lets target screens run in different modes; here the group
                // search gets "2" and the special-line screen gets "1".
                UiSwitch.bundle(getActivity(), GroupSearchActivity.class, new BUN().putString("type", "2").ok());
                break;
            case R.id.ll_my_special_line:
                UiSwitch.bundle(getActivity(), SpecialLineActivity.class, new BUN().putString("type", "1").ok());
                break;
            case R.id.ll_my_insurance:
                // With insurance shown this opens policy administration, otherwise the coupon
                // list, matching the label set in initThings.
                if (BaseApp.getInstance().showInsurance) {
                    UiSwitch.single(getActivity(), PolicyAdministrationActivity.class);
                } else {
                    UiSwitch.single(getActivity(), MyCouponActivity.class);
                }

                break;
            case R.id.nwm_send_template:
                UiSwitch.bundle(getActivity(), TemplateListActivity.class, new BUN().putString("type", "1").ok());
                break;
            case R.id.nwm_insurance_template:
                // Mirrors the relabelling in initThings: policy templates when insurance is shown,
                // one-key sending otherwise.
                if (BaseApp.getInstance().showInsurance) {
                    UiSwitch.single(getActivity(), PolicyTemplateActivity.class);
                } else {
                    UiSwitch.single(getActivity(), OneKeySendActivity.class);
                }

                break;
            case R.id.nwm_query_violation:
                UiSwitch.single(getActivity(), QueryViolationActivity.class);
                break;
            case R.id.nwm_address_book:
                UiSwitch.bundle(getActivity(), AddressBookActivity.class, new BUN().putString("type", "1").ok());

                break;
            case R.id.nwm_service:
                // The web view is told what to load through the "from" extra, set to
                // Constants.service.
                UiSwitch.bundle(getActivity(), WebViewActivity.class, new BUN().putString("from", Constants.service).ok());
                break;
            case R.id.ll_real_name_certification:
                if (userInfo == null) {
                    return;
                }
                // An uncertified user ("0") is sent to the real-name form for a result. A
                // certified user ("1") sees the success screen as type "1" with the cached status
                // bean. Other values do nothing.
                switch (userInfo.user.isAuth) {
                    case "0":
                        Intent real = new Intent(getContext(), RealNameActivity.class);
                        // With SINGLE_TOP and CLEAR_TOP together, an instance of the form already
                        // in the task is brought to front with any activities above it cleared,
                        // instead of a second copy being stacked.
                        real.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        real.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Launched for a result so that a RESULT_OK return triggers onRefresh and
                        // the row switches to its certified state.
                        startActivityForResult(real, REQUEST_AUTH);
                        break;
                    case "1":
                        UiSwitch.bundle(getActivity(), CertificationSuccessActivity.class, new BUN()
                                .putString("type", "1")
                                .putP("data", statusBean)
                                .ok());
                        break;
                }
                break;
            case R.id.ll_driving_license_certification:
                if (userInfo == null) {
                    return;
                }
                // Same flow for the driving licence: the shared photo screen gets a title and type
                // "2", and the success screen gets type "2".
                switch (userInfo.user.isDriver) {
                    case "0":
                        Intent driver = new Intent(getContext(), PhotoCertificationActivity.class);
                        driver.putExtras(new BUN()
                                .putString("title", "驾驶证认证")
                                .putString("type", "2")
                                .ok());
                        driver.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        driver.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(driver, REQUEST_AUTH);
                        break;
                    case "1":
                        UiSwitch.bundle(getActivity(), CertificationSuccessActivity.class, new BUN()
                                .putString("type", "2")
                                .putP("data", statusBean)
                                .ok());
                        break;
                }
                break;
            case R.id.ll_xingshi_license_certification:
                if (userInfo == null) {
                    return;
                }
                // Same flow for the vehicle licence, using type "3" for both the photo screen and
                // the success screen.
                switch (userInfo.user.isLicense) {
                    case "0":
                        Intent license = new Intent(getContext(), PhotoCertificationActivity.class);
                        license.putExtras(new BUN()
                                .putString("title", "行驶证认证")
                                .putString("type", "3")
                                .ok());
                        license.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        license.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(license, REQUEST_AUTH);
                        break;
                    case "1":
                        UiSwitch.bundle(getActivity(), CertificationSuccessActivity.class, new BUN()
                                .putString("type", "3")
                                .putP("data", statusBean)
                                .ok());
                        break;
                }
                break;

        }
    }
}
