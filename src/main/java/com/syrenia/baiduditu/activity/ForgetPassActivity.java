/*
 * Serves as both the forgotten-password screen and the change-password screen, chosen by the
 * "type" extra. The user enters a phone number, requests an SMS code through ForgetPassPresenter,
 * and types the new password twice. testData validates the input locally before the presenter is
 * called. The presenter answers through sendSms, which starts a countdown on the code button, and
 * through forgetPass, which closes the screen.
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

import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.presenter.ForgetPassPresenter;
import com.syrenia.baiduditu.utils.CountDownUtil;
import com.syrenia.baiduditu.utils.VerifyUtil;
import com.syrenia.baiduditu.view.ForgetPassView;

import io.reactivex.disposables.Disposable;

public class ForgetPassActivity extends BaseActivity<ForgetPassPresenter> implements ForgetPassView {

    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.iv_input_password)
    ImageView ivInputPassword;
    @BindView(R.id.edt_input_password_again)
    EditText edtInputPasswordAgain;
    @BindView(R.id.iv_input_new_password)
    ImageView ivInputNewPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Holds the countdown from the last code request. It stays null until sendSms runs and is
     * disposed in onDestroy.
     */
    private Disposable disposable;
    /**
     * The screen mode from the launching intent: "1" titles the page as a forgotten password and
     * "2" as a password change.
     */
    private String type;

    @Override
    public ForgetPassPresenter createPresenter() {
        return new ForgetPassPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_forget_pass;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString("type", "");
            // Any other value leaves the titles from the layout unchanged.
            switch (type) {
                case "1":
                    tvForgetPassword.setText("忘记密码");
                    titleBar.getTvTitle().setText("忘记密码");
                    break;
                case "2":
                    tvForgetPassword.setText("修改密码");
                    titleBar.getTvTitle().setText("修改密码");
                    break;

            }
        }

    }

    @OnClick({R.id.iv_input_new_password, R.id.iv_input_password, R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        // All four inputs are read and trimmed before the switch, so every branch sees the same
        // values, even though the toggles use none of them.
        String phone = edtPhone.getText().toString().trim();
        String code = edtVerificationCode.getText().toString().trim();
        String passwordNew = edtNewPassword.getText().toString().trim();
        String passwordRepeat = edtInputPasswordAgain.getText().toString().trim();
        switch (view.getId()) {
            // This icon controls the repeat field, while ivInputPassword controls the new-password
            // field. Selected means visible: HideReturnsTransformationMethod shows plain text and
            // PasswordTransformationMethod masks it.
            case R.id.iv_input_new_password:
                ivInputNewPassword.setSelected(!ivInputNewPassword.isSelected());
                if (ivInputNewPassword.isSelected()) {
                    edtInputPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edtInputPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // The cursor is placed at the end of the trimmed text after the switch, so typing
                // carries on after the last character.
                edtInputPasswordAgain.setSelection(edtInputPasswordAgain.getText().toString().trim().length());
                break;
            case R.id.iv_input_password:
                ivInputPassword.setSelected(!ivInputPassword.isSelected());
                if (ivInputPassword.isSelected()) {
                    edtNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edtNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                edtNewPassword.setSelection(edtNewPassword.getText().toString().trim().length());
                break;
            case R.id.tv_get_code:
                // The phone is checked for emptiness and then for format before a code is
                // requested. The countdown starts only when the presenter calls back sendSms, not
                // here.
                if (TextUtils.isEmpty(phone)) {
                    RxToast.normal("请输入手机号");
                    return;
                }
                if (!VerifyUtil.phone(phone)) {
                    RxToast.normal("请输入正确的手机号");
                    return;
                }
                presenter.sendSms("2", phone);
                break;
            case R.id.tv_login:
                // The presenter is called only if every local check passes; a failed check has
                // already shown its own toast.
                if (testData(phone, code, passwordNew, passwordRepeat)) {
                    presenter.forgetPass(phone, passwordNew, passwordRepeat, code);
                }
                break;
        }
    }

    /**
     * Returns true only when all checks pass and stops at the first failure with a toast. The
     * order decides which message the user sees: an empty phone is reported before an empty code,
     * and a badly formed phone only once both are filled in. Matching is checked before length. So
     * "abc12" and "abc13" are reported as inconsistent, while "abc12" typed twice is reported as
     * too short, because 5 is under the minimum of 6.
     */
    private boolean testData(String phone, String code, String passwordNew, String passwordRepeat) {
        if(TextUtils.isEmpty(phone)){
            RxToast.normal(getString(R.string.please_input_phone));
            return false;
        }
        if(TextUtils.isEmpty(code)){
            RxToast.normal(getString(R.string.please_input_verification_code));
            return false;
        }
        if(!VerifyUtil.phone(phone)){
            RxToast.normal(getString(R.string.please_input_correct_phone));
            return false;
        }
        if(TextUtils.isEmpty(passwordNew)){
            RxToast.normal(getString(R.string.please_input_new_password));
            return false;
        }
        if(TextUtils.isEmpty(passwordRepeat)){
            RxToast.normal(getString(R.string.please_input_new_password_again));
            return false;
        }
        if(!TextUtils.equals(passwordNew,passwordRepeat)){
            RxToast.normal(getString(R.string.two_passwords_are_inconsistent));
            return false;
        }
        if(passwordNew.length()<6||passwordRepeat.length()<6){
            RxToast.normal(getString(R.string.pass_too_short));
            return false;
        }
        return true;
    }

    @Override
    public void sendSms(RES res) {
        // Starts CountDownUtil's countdown from 60 on tvGetCode, and keeps the Disposable so
        // onDestroy can stop it.
        disposable = CountDownUtil.countDown(this, 60, tvGetCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void forgetPass(RES res) {
        // The presenter's reply to the reset request closes the screen; nothing in res is read.
        finish();
    }
}
