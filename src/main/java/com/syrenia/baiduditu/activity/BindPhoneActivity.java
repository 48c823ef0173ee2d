/*
 * Binds a phone number to the account whose id arrives in the "code" extra, using an SMS code and
 * a login through LoginPresenter. Get-code validates the phone and requests an SMS, and a
 * successful reply starts a 60-step countdown on that button. Login needs the policy box ticked, a
 * phone and code that are filled in, and a valid phone; it then sends login type "4" with the id
 * and the stored device token. On success the token is saved, "login_success" is posted and every
 * activity except MainActivity is finished.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.SPUtil;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.App;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.model.LoginInfo;
import com.syrenia.baiduditu.presenter.LoginPresenter;
import com.syrenia.baiduditu.utils.CountDownUtil;
import com.syrenia.baiduditu.utils.VerifyUtil;
import com.syrenia.baiduditu.view.LoginView;
import com.syrenia.baiduditu.widget.AgreePolicyView;

import io.reactivex.disposables.Disposable;

public class BindPhoneActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.apv_policy)
    AgreePolicyView apvPolicy;
    /**
     * Read from the "code" extra; it stays null without extras and is passed to login as it is.
     */
    private String weChatOpenId;
    /**
     * Countdown subscription from sendSms, disposed in onDestroy.
     */
    private Disposable disposable;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            weChatOpenId = extras.getString("code");
        }
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }


    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        // Both fields are read and trimmed on every click, whichever button was pressed.
        String phone = edtPhone.getText().toString().trim();
        String verificationCode = edtVerificationCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The empty check comes before the format check so each case shows its own
                // message.
                if (TextUtils.isEmpty(phone)) {
                    RxToast.normal(getString(R.string.please_input_phone));
                    return;
                }
                if (!VerifyUtil.phone(phone)) {
                    RxToast.normal(getString(R.string.please_input_correct_phone));
                    return;
                }
                // The reply arrives in sendSms(RES), which starts the countdown.
                presenter.sendSms("1", phone);
                break;
            case R.id.tv_login:
                // The policy box is checked before any field, so its message wins when several
                // things are wrong.
                if (!apvPolicy.isSelected()) {
                    RxToast.normal(getString(R.string.please_agree_policy));
                    return;
                }
                if (testData(phone, verificationCode)) {
                    String deviceToken = SPUtil.getString(SPManager.DEVICE_TOKEN);
                    // Empty strings fill the positional arguments this flow does not use; the id
                    // from the extras and the stored device token go in their own slots.
                    presenter.login("4", phone, "", "", "", verificationCode, "", weChatOpenId,deviceToken,"0");
                }
                break;
        }
    }

    @Override
    public void sendSms(RES res) {
        // Counts from 60 on the get-code button; the returned Disposable is kept so the countdown
        // can be stopped.
        disposable = CountDownUtil.countDown(this, 60, tvGetCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the button after the screen is gone.
        if (disposable != null) disposable.dispose();
    }

    /**
     * Returns false at the first failing check and shows that check's toast. The checks run in
     * order: empty phone, empty code, then phone format. With both fields empty, only the phone
     * message appears.
     */
    private boolean testData(String phone, String verificationCode) {
        if (TextUtils.isEmpty(phone)) {
            RxToast.normal(getString(R.string.please_input_phone));
            return false;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            RxToast.normal(getString(R.string.please_input_verification_code));
            return false;
        }
        if (!VerifyUtil.phone(phone)) {
            RxToast.normal(getString(R.string.please_input_correct_phone));
            return false;
        }
        return true;
    }

    @Override
    public void login(LoginInfo loginInfo) {
        // The token is stored before the event is posted and before the other screens are closed.
        SPUtil.putString("token", loginInfo.token);
        RxBus.get().post("login_success", "");
        App.getInstance().finishOtherActivities(MainActivity.class);
    }
}
