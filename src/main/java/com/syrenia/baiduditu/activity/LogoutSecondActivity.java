/*
 * Second step of account cancellation, with views bound by LogoutSecondActivity_ViewBinding. The
 * phone comes from BaseApp, which MainActivity fills only after it loads the user while a token is
 * stored. Requesting a code calls presenter.sendSms, and its callback starts the button countdown.
 * Confirming calls presenter.accountCancel, and its callback clears the stored session, posts
 * "user_refresh", and opens OneKeyLoginActivity. The countdown subscription is disposed in
 * onDestroy.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.App;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.presenter.LogoutSecondPresenter;
import com.syrenia.baiduditu.utils.CountDownUtil;
import com.syrenia.baiduditu.view.LogoutSecondView;

import io.reactivex.disposables.Disposable;

/**
 * Second step of account cancellation: an SMS code to the user's phone (type "4"), then the
 * cancellation itself. Success ends the session.
 */
public class LogoutSecondActivity extends BaseActivity<LogoutSecondPresenter> implements LogoutSecondView {

    /**
     * Package-visible so the generated binding can assign these views.
     */
    TextView tvPhone;
    EditText edtCode;
    TextView tvGetCode;

    private String phone;
    /**
     * Holds the running countdown. It stays null until a code has been requested.
     */
    private Disposable disposable;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_logout_second;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        phone = BaseApp.getInstance().phone;
        tvPhone.setText(phone);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public LogoutSecondPresenter createPresenter() {
        return new LogoutSecondPresenter();
    }

    public void onViewClicked(View view) {
        // Both buttons are blocked while no phone is known, for example when the profile was never
        // loaded.
        if (TextUtils.isEmpty(phone)) {
            RxToast.normal(getString(R.string.please_input_phone));
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                presenter.sendSms("4", phone);
                break;
            case R.id.tv_sure:
                String code = edtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    RxToast.normal(getString(R.string.please_input_verification_code));
                    return;
                }
                presenter.accountCancel(phone, code);
                break;
        }
    }

    @Override
    public void sendSms(RES res) {
        // The countdown runs for 60 on the code button. Keeping the Disposable lets onDestroy stop
        // it.
        disposable = CountDownUtil.countDown(this, 60, tvGetCode);
    }

    @Override
    public void accountCancel(RES res) {
        // Removing the token and user id means MainActivity will not load a profile on its next
        // start.
        SPUtil.remove(SPManager.TOKEN);
        SPUtil.remove(SPManager.PRE_USER_ID);
        BaseApp.getInstance().phone = null;
        // Subscribers to the "user_refresh" tag learn that the user changed.
        RxBus.get().post("user_refresh", "");
        App.getInstance().finishOtherActivities(MainActivity.class);
        UiSwitch.single(this, OneKeyLoginActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever requested.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
