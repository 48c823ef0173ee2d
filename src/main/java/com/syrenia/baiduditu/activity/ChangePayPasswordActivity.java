/*
 * Lets the user change the pay password. Three EditTexts collect the current password, the new one
 * and its confirmation. The complete button checks them and hands them to
 * ChangePayPasswordPresenter, and the changePayPwd view callback closes the screen. Leaving by the
 * back key or by the title bar's left image first asks for confirmation in a dialog, and only that
 * dialog's confirm button finishes the activity.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.presenter.ChangePayPasswordPresenter;
import com.syrenia.baiduditu.view.ChangePayPasswordView;

public class ChangePayPasswordActivity extends BaseActivity<ChangePayPasswordPresenter> implements ChangePayPasswordView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_set_password)
    TextView tvSetPassword;
    @BindView(R.id.edt_pay_password)
    EditText edtPayPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.edt_password_again)
    EditText edtPasswordAgain;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_pay_password;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {
        // Routes the title bar's back image through onBackPressed so both ways out show the same
        // dialog.
        titleBar.getImgLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back key never closes the screen directly; the screen closes
        // only from the dialog's confirm button or when changePayPwd is called.
        popDialog();
    }

    //放弃修改支付密码弹框
    private void popDialog() {
        // The dialog is neither cancelable nor closed by a touch outside, so the user has to press
        // one of its two buttons; the cancel button is given a null listener.
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, "是否放弃修改支付密码")
                .setCancle(false)
                .cancelOutside(false)
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, v -> {
                    finish();
                })
                .show();
    }

    @Override
    public ChangePayPasswordPresenter createPresenter() {
        return new ChangePayPasswordPresenter();
    }

    @Override
    public void changePayPwd(RES res) {
        // Finishes without reading res.
        finish();
    }

    @OnClick(R.id.tv_complete)
    public void onViewClicked() {
        // Trimmed, so input made only of spaces counts as empty, and leading or trailing spaces
        // are never sent.
        String payPassword = edtPayPassword.getText().toString().trim();
        String newPassword = edtNewPassword.getText().toString().trim();
        String passwordAgain = edtPasswordAgain.getText().toString().trim();
        if (testData(payPassword, newPassword, passwordAgain)) {
            // All three values go to the presenter, including the confirmation that testData has
            // already matched against the new password.
            presenter.changePayPwd(payPassword, newPassword, passwordAgain);
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast. For example,
     * with the current and new fields filled and the confirmation empty, the third message shows
     * rather than the mismatch one.
     */
    private boolean testData(String payPassword, String newPassword, String passwordAgain) {
        if (TextUtils.isEmpty(payPassword)) {
            RxToast.normal("请输入当前支付密码");
            return false;
        }
        if (TextUtils.isEmpty(newPassword)) {
            RxToast.normal("请输入新的支付密码");
            return false;
        }
        if (TextUtils.isEmpty(passwordAgain)) {
            RxToast.normal("请再次确认支付密码");
            return false;
        }
        // Exact, case-sensitive comparison; for example, "1234" against "1243" fails here.
        if (!TextUtils.equals(newPassword, passwordAgain)) {
            RxToast.normal("两次密码输入不一致");
            return false;
        }
        return true;
    }
}
