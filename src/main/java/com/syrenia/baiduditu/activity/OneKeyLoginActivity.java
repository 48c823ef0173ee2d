/*
 * Prefetches the device's number through the NetEase QuickLogin SDK when the screen starts, and
 * reveals the one-tap button only if that succeeds. A tap on it asks onePass for a token, which
 * goes to the presenter's login with type "1". WeChat login starts in WeChatUtil and comes back
 * through the RxBus tag "wx_login" to wxLogin, which calls the same presenter login with type "3".
 * Both paths end in the LoginView callback login(info). That callback either routes to phone
 * binding, or stores the token, posts "login_success" and calls finishOtherActivities with
 * MainActivity. quickLogin is set in initThings, so it must run before any click reaches
 * onViewClicked.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.syrenia.baiduditu.App;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.config.QuickLoginUiConfig;
import com.syrenia.baiduditu.constants.Constant;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.model.LoginInfo;
import com.syrenia.baiduditu.presenter.LoginPresenter;
import com.syrenia.baiduditu.view.LoginView;
import com.syrenia.baiduditu.wxapi.WeChatUtil;

/**
 * The login entry: the operator's one-tap login when the device's number can be fetched, WeChat
 * login, and links to the SMS and password logins. Login types: "1" one-tap, "3" WeChat.
 */
public class OneKeyLoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_one_key_login)
    TextView tvOneKeyLogin;
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @BindView(R.id.tv_wechat_login)
    TextView tvWechatLogin;

    /**
     * Set once in initThings and reused by the one-tap click, so it is null until initThings has
     * run.
     */
    private QuickLogin quickLogin;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_one_key_login;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The one-tap button shows only once the operator has handed over the device's number.
        tvOneKeyLogin.setVisibility(View.GONE);
        // The UI config is set on the instance before prefetchMobileNumber and any later onePass
        // call use it.
        quickLogin = QuickLogin.getInstance(getApplicationContext(), Constant.BUSINESS_ID);
        quickLogin.setUnifyUiConfig(QuickLoginUiConfig.getUiConfig(this));
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                // runOnUiThread makes the view change on the main thread, whichever thread the SDK
                // calls back on.
                runOnUiThread(() -> tvOneKeyLogin.setVisibility(View.VISIBLE));
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                // On a failed prefetch no message is shown; the SMS, password and WeChat entries
                // are still available.
                runOnUiThread(() -> tvOneKeyLogin.setVisibility(View.GONE));
            }
        });
    }

    @Override
    public void initListeners() {
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @OnClick({R.id.tv_one_key_login, R.id.tv_phone_login, R.id.tv_password_login, R.id.tv_wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_one_key_login:
                quickLogin.onePass(new QuickLoginTokenListener() {
                    @Override
                    public void onGetTokenSuccess(String YDToken, String accessCode) {
                        // Type "1" puts the SDK's accessCode and YDToken in the fourth and fifth
                        // slots and the saved device token in the ninth. The other text slots stay
                        // empty and the last is "0".
                        runOnUiThread(() -> presenter.login("1", "", "", accessCode, YDToken, "", "", "",
                                SPUtil.getString(SPManager.DEVICE_TOKEN), "0"));
                    }

                    @Override
                    public void onGetTokenError(String YDToken, String msg) {
                        runOnUiThread(() -> {
                            toast(msg);
                            // After a token failure the one-tap button is hidden, so the user
                            // falls back to the other login ways.
                            tvOneKeyLogin.setVisibility(View.GONE);
                        });
                    }
                });
                break;
            case R.id.tv_phone_login:
                UiSwitch.single(this, PhoneLoginActivity.class);
                break;
            case R.id.tv_password_login:
                UiSwitch.single(this, PasswordLoginActivity.class);
                break;
            case R.id.tv_wechat_login:
                // The WeChat result does not come back here; it arrives later as a code in
                // wxLogin.
                WeChatUtil.setWXLoigin(this);
                break;
        }
    }

    /**
     * WXEntryActivity posts the authorisation code of a WeChat login here.
     */
    @Subscribe(tags = {@Tag("wx_login")})
    public void wxLogin(String code) {
        // Type "3" carries the WeChat code in the seventh slot; the device token and trailing "0"
        // are the same as in the one-tap call.
        presenter.login("3", "", "", "", "", "", code, "", SPUtil.getString(SPManager.DEVICE_TOKEN), "0");
    }

    @Override
    public void sendSms(RES bean) {
    }

    @Override
    public void login(LoginInfo info) {
        // A WeChat account with no phone yet binds one first, keyed by its openId.
        if (info.user == null || TextUtils.isEmpty(info.user.phone) || TextUtils.isEmpty(info.token)) {
            UiSwitch.bundle(this, BindPhoneActivity.class, new BUN().putString("code", info.openId).ok());
            return;
        }
        // The token is saved before "login_success" is posted, so a subscriber that reads "token"
        // then sees the new value.
        SPUtil.putString("token", info.token);
        RxBus.get().post("login_success", "");
        App.getInstance().finishOtherActivities(MainActivity.class);
    }
}
