/*
 * Signs a user in with a phone number and SMS code through LoginPresenter. A tap on get-code
 * checks the number and asks the presenter to send a code; the presenter's sendSms callback then
 * starts a countdown from 60 on the button. A tap on login validates the input and, if the policy
 * box is unticked, opens a dialog whose agree button logs in directly. Each login path records
 * privacy consent and initialises the Umeng SDK, and the login callback stores the token and
 * broadcasts the result.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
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
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.disposables.Disposable;

public class PhoneLoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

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
  @BindView(R.id.tv_password_login)
  TextView tvPasswordLogin;
  @BindView(R.id.apv_policy)
  AgreePolicyView apvPolicy;
  /**
   * phone, code and deviceToken are fields, not locals, because the policy dialog's agree callback
   * reads them after onViewClicked has returned.
   */
  private String phone;
  private String code;
  private String deviceToken;
  /**
   * Countdown subscription, disposed in onDestroy so the timer stops touching tvGetCode once the
   * screen is gone.
   */
  private Disposable disposable;
  /**
   * Policy text shown in the dialog. It must keep both bracketed titles, because policyDialog
   * locates them with indexOf.
   */
  private String content = "为了更好地保障您的合法权益，请您阅读并同意《用户协议》和《隐私政策》";

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_phone_login;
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

  @OnClick({R.id.tv_get_code, R.id.tv_login, R.id.tv_password_login})
  public void onViewClicked(View view) {
    // Refreshed on every click, so a dialog opened by this tap uses the values typed at this
    // moment.
    phone = edtPhone.getText().toString().trim();
    code = edtVerificationCode.getText().toString().trim();
    deviceToken = SPUtil.getString(SPManager.DEVICE_TOKEN);
    switch (view.getId()) {
      case R.id.tv_get_code:
        //获取验证码
        if (TextUtils.isEmpty(phone)) {
          RxToast.normal(getString(R.string.please_input_phone));
          return;
        }

        if (!VerifyUtil.phone(phone)) {
          RxToast.normal(getString(R.string.please_input_correct_phone));
          return;
        }

        // The code request passes "3" with the number, after the same empty and format checks that
        // testData runs.
        presenter.sendSms("3", phone);
        break;
      case R.id.tv_login:
        if (testData(phone, code)) {
          // Inputs are validated before the policy check, so the dialog only appears once both
          // phone and code pass.
          if (!apvPolicy.isSelected()) {
            policyDialog();
            return;
          }
          // On this path, consent is saved and the Umeng SDK initialised before the login request,
          // and only after the box is ticked.
          SPUtil.putBoolean("allow_privacy", true);
          UMConfigure.init(this, "UMENG_APP_KEY_PLACEHOLDER", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "UMENG_PUSH_SECRET_PLACEHOLDER");
          // "2" with the code in the sixth slot chooses code login; PasswordLoginActivity passes
          // "0" and a password instead.
          presenter.login("2", phone, "", "", "", code, "", "", deviceToken, "0");
        }
        break;
      case R.id.tv_password_login:

        UiSwitch.single(this, PasswordLoginActivity.class);
        break;
    }
  }

  /**
   * Same order as the password screen: empty phone, then empty code, then phone format. The first
   * failure toasts and returns false.
   */
  private boolean testData(String phone, String code) {
    if (TextUtils.isEmpty(phone)) {
      RxToast.normal(getString(R.string.please_input_phone));
      return false;
    }

    if (TextUtils.isEmpty(code)) {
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
  public void sendSms(RES res) {
    // Counts down from 60 on tvGetCode and keeps the handle so onDestroy can stop it.
    disposable = CountDownUtil.countDown(this, 60, tvGetCode);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Null when no code was ever requested.
    if (disposable != null) {
      disposable.dispose();
    }
  }

  @Override
  public void login(LoginInfo info) {
    SPUtil.putString("token", info.token);
    RxBus.get().post("login_success", "");
    App.getInstance().finishOtherActivities(MainActivity.class);
  }


  /**
   * Builds a centred dialog from dialog_normal with refuse and agree buttons. It then fills the
   * content view with the policy text, turning both bracketed titles into links.
   */
  public void policyDialog() {
    DialogHelper helper = new DialogHelper();
    TextView tvContent = helper.init(this, Gravity.CENTER)
        .setContentView(R.layout.dialog_normal)
        .setText(R.id.tv_title, "提示")
        .setText(R.id.tv_cancel, "不同意")
        .setText(R.id.tv_sure, "同意")
        .setOnClickListener(R.id.tv_cancel, null)
        .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Marks the agreement image as selected, then logs in with the phone and code captured
            // by the click that opened the dialog.
            apvPolicy.ivAgreePolicy.setSelected(true);
            deviceToken = SPUtil.getString(SPManager.DEVICE_TOKEN);
            presenter.login("2", phone, "", "", "", code, "", "", deviceToken, "0");
            // Here consent and SDK init follow the login call, the reverse of the order in
            // onViewClicked.
            SPUtil.putBoolean("allow_privacy", true);
            UMConfigure.init(PhoneLoginActivity.this, "UMENG_APP_KEY_PLACEHOLDER", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "UMENG_PUSH_SECRET_PLACEHOLDER");
          }
        })
        .show()
        .getView(R.id.tv_content);
    tvContent.setVisibility(View.VISIBLE);
    SpannableStringBuilder style = new SpannableStringBuilder();
    style.append(content);
    // Each title is six characters including its brackets, so for a title found at index i the
    // span covers i to i+6. If a title is missing, indexOf returns -1 and setSpan throws.
    int contentStart = content.indexOf("《用户协议》");
    int contentEnd = contentStart + 6;
    int privacyStart = content.indexOf("《隐私政策》");
    int privacyEnd = privacyStart + 6;
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Link colour without underline, applied by each span whenever the text is drawn.
        ds.setColor(Color.parseColor("#4087FD"));
        ds.setUnderlineText(false);
      }

      @Override
      public void onClick(View widget) {
        // Opens WebViewActivity with "from" set to Constants.AGREEMENT; the second span differs
        // only in passing Constants.PRIVACY.
        UiSwitch.bundle(PhoneLoginActivity.this, WebViewActivity.class, new BUN().putString("from", Constants.AGREEMENT).ok());
      }
    };
    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
    style.setSpan(clickableSpan, contentStart, contentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ClickableSpan clickableSpan2 = new ClickableSpan() {
      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#4087FD"));
        ds.setUnderlineText(false);
      }

      @Override
      public void onClick(View widget) {
        UiSwitch.bundle(PhoneLoginActivity.this, WebViewActivity.class, new BUN().putString("from", Constants.PRIVACY).ok());
      }
    };
    style.setSpan(clickableSpan2, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // LinkMovementMethod delivers taps to the ClickableSpans; without it the links are drawn but
    // do nothing.
    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    tvContent.setText(style);
  }


}
