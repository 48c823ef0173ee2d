/*
 * Signs a user in with phone number and password through LoginPresenter, and offers switches to
 * code login and password recovery. onViewClicked collects the trimmed inputs, checks the policy
 * box and testData, then calls presenter.login. The presenter answers through the LoginView
 * callbacks login and sendSms, and only login does anything here.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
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
import com.syrenia.baiduditu.utils.VerifyUtil;
import com.syrenia.baiduditu.view.LoginView;
import com.syrenia.baiduditu.widget.AgreePolicyView;

public class PasswordLoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.edt_phone)
  EditText edtPhone;
  @BindView(R.id.edt_password)
  EditText edtPassword;
  @BindView(R.id.iv_input_password)
  ImageView ivInputPassword;
  @BindView(R.id.tv_login)
  TextView tvLogin;
  @BindView(R.id.tv_verification_login)
  TextView tvVerificationLogin;
  @BindView(R.id.tv_forget_password)
  TextView tvForgetPassword;
  @BindView(R.id.apv_policy)
  AgreePolicyView apvPolicy;

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_password_login;
  }

  @Override
  protected void initThings(Bundle savedInstanceState) {

  }

  @Override
  public void initListeners() {

  }

  @Override
  public LoginPresenter createPresenter() {
    return new LoginPresenter();
  }

  @OnClick({R.id.iv_input_password, R.id.tv_login, R.id.tv_verification_login, R.id.tv_forget_password})
  public void onViewClicked(View view) {
    // Both inputs are read on every click, including the eye toggle, though only the login branch
    // uses them.
    String phone = edtPhone.getText().toString().trim();
    String password = edtPassword.getText().toString().trim();

    switch (view.getId()) {
      case R.id.iv_input_password:
        // The icon's selected state doubles as the visibility flag: selected shows plain text,
        // unselected masks it.
        ivInputPassword.setSelected(!ivInputPassword.isSelected());
        if (ivInputPassword.isSelected()) {
          edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // The cursor is put back at the end after the transformation method changes; because the
        // length is trimmed, it lands before any trailing spaces.
        edtPassword.setSelection(edtPassword.getText().toString().trim().length());
        break;
      case R.id.tv_login:
        // The policy agreement is checked before the inputs, so an unticked box hides any input
        // errors.
        if (!apvPolicy.isSelected()) {
          RxToast.normal(getString(R.string.please_agree_policy));
          return;
        }
        if (testData(phone, password)) {

          String device_token = SPUtil.getString(SPManager.DEVICE_TOKEN);
          // The first argument "0" plus the password selects this login form; PhoneLoginActivity
          // passes "2" and puts the code in the sixth slot instead.
          presenter.login("0", phone, password, "", "", "", "", "", device_token, "0");
        }
        break;
      case R.id.tv_verification_login:
        UiSwitch.single(this, PhoneLoginActivity.class);
        break;
      case R.id.tv_forget_password:
        // ForgetPassActivity receives "1" under "type" as its only extra from here.
        UiSwitch.bundle(this, ForgetPassActivity.class, new BUN().putString("type", "1").ok());
        break;
    }
  }

  /**
   * Checks run in this order: empty phone, empty password, phone format. The first failure shows
   * its toast and returns false, so at most one message appears per tap.
   */
  private boolean testData(String phone, String password) {
    if (TextUtils.isEmpty(phone)) {
      RxToast.normal(getString(R.string.please_input_phone));
      return false;
    }

    if (TextUtils.isEmpty(password)) {
      RxToast.normal(getString(R.string.please_input_password));
      return false;
    }

    if (!VerifyUtil.phone(phone)) {
      RxToast.normal(getString(R.string.please_input_correct_phone));
      return false;
    }


    return true;
  }

  @Override
  public void login(LoginInfo info) {

    // Stores the token, announces the login on RxBus under "login_success", then hands
    // MainActivity.class to App.finishOtherActivities.
    SPUtil.putString("token", info.token);
    RxBus.get().post("login_success", "");
    App.getInstance().finishOtherActivities(MainActivity.class);

  }

  /**
   * Left empty because this screen never requests an SMS code.
   */
  @Override
  public void sendSms(RES res) {

  }


}
