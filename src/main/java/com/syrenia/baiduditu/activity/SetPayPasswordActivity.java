/*
 * Collects an SMS code and a pay password entered twice, then submits them through the presenter.
 * The phone starts from BaseApp's cached value and is replaced when presenter.getUser reports back
 * a user. onViewClicked ignores taps while the phone is empty. A successful sendSms starts a
 * 60-step countdown on the get-code button. A successful setPayPwd marks BaseApp.isPwd as "1" and
 * closes the screen; onDestroy disposes the kept countdown.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.common.BaseApp;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.LoginInfo;
import com.syrenia.baiduditu.presenter.SetPayPasswordPresenter;
import com.syrenia.baiduditu.utils.CountDownUtil;
import com.syrenia.baiduditu.view.SetPayPasswordView;

import io.reactivex.disposables.Disposable;

/**
 * Sets ("type" "1") or resets ("type" "2") the six-digit wallet pay password, confirmed by an SMS
 * code (type "5") to the user's phone.
 */
public class SetPayPasswordActivity extends BaseActivity<SetPayPasswordPresenter> implements SetPayPasswordView {

    /**
     * These six views are assigned by SetPayPasswordActivity_ViewBinding and set back to null by
     * its unbind.
     */
    TitleBar titleBar;
    TextView tvPhone;
    EditText edtCode;
    TextView tvGetCode;
    EditText edtPassword;
    EditText edtConfirmPassword;

    private String phone;
    private Disposable disposable;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_pay_password;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Any value other than "2", including a missing bundle or extra, gets the set-password
        // title.
        String type = bundle == null ? "1" : bundle.getString("type", "1");
        titleBar.setTitle(TextUtils.equals("2", type) ? "重置支付密码" : "设置支付密码");
        phone = BaseApp.getInstance().phone;
        tvPhone.setText(phone);
        // The reply arrives in getUser below, which replaces an empty or stale cached phone once a
        // user comes back.
        presenter.getUser();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public SetPayPasswordPresenter createPresenter() {
        return new SetPayPasswordPresenter();
    }

    public void onViewClicked(View view) {
        // Until a phone is known, both buttons do nothing and show no message.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                presenter.sendSms("5", phone);
                break;
            case R.id.tv_sure:
                String code = edtCode.getText().toString().trim();
                String password = edtPassword.getText().toString().trim();
                String confirm = edtConfirmPassword.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    RxToast.normal(getString(R.string.please_input_verification_code));
                } else if (password.length() != 6) {
                    RxToast.normal("请输入6位数字支付密码");
                } else if (!TextUtils.equals(password, confirm)) {
                    RxToast.normal("两次输入的密码不一致");
                } else {
                    // Sent in the service's order: new password, confirmation, SMS code.
                    presenter.setPayPwd(password, confirm, code);
                }
                break;
        }
    }

    @Override
    public void getUser(LoginInfo userBean) {
        if (userBean != null && userBean.user != null) {
            // Writing the app-wide cache as well means the next opening of this screen starts with
            // the server's number at initThings.
            phone = userBean.user.phone;
            BaseApp.getInstance().phone = phone;
            tvPhone.setText(phone);
        }
    }

    @Override
    public void sendSms(RES res) {
        // Only the most recent countdown's Disposable is held, and that is the one onDestroy
        // stops.
        disposable = CountDownUtil.countDown(this, 60, tvGetCode);
    }

    @Override
    public void setPayPwd(RES res) {
        // Records locally that a pay password now exists, without waiting for a fresh user fetch.
        BaseApp.getInstance().isPwd = "1";
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
