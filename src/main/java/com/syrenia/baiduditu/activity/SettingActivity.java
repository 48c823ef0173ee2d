/*
 * Routes taps on the settings screen to other activities. Four rows open WebViewActivity with a
 * "from" value taken from Constants. Change password and feedback open their screens with a "type"
 * extra, and about shows the app name and version in a toast. Exit asks for confirmation before
 * logout. Account cancellation alone is wired directly in initListeners; the other rows go through
 * onViewClicked.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cloud.cons.Constants;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.cloud.widget.baseview.BaseLinearLayout;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.App;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.SPManager;

/**
 * Settings: the agreement pages, change password, feedback, about, account cancellation and log
 * out.
 */
public class SettingActivity extends BaseActivity {

    TitleBar titleBar;
    BaseLinearLayout llAgreePolicy;
    BaseLinearLayout llChangePassword;
    BaseLinearLayout llFeedback;
    BaseLinearLayout llAboutUs;
    TextView tvExit;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
    }

    @Override
    public void initListeners() {
        findViewById(R.id.ll_account_cancel).setOnClickListener(v -> UiSwitch.single(this, LogoutFirstActivity.class));
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is needed: every action is navigation or a dialog, and logout clears
        // preferences itself.
        return null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_agree_policy:
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.AGREEMENT).ok());
                break;
            case R.id.ll_policy:
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.PRIVACY).ok());
                break;
            case R.id.ll_user_info_order:
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.personal).ok());
                break;
            case R.id.ll_third_order:
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.share).ok());
                break;
            case R.id.ll_change_password:
                UiSwitch.bundle(this, ForgetPassActivity.class, new BUN().putString("type", "2").ok());
                break;
            case R.id.ll_feedback:
                UiSwitch.bundle(this, FeedBackActivity.class, new BUN().putString("type", "1").ok());
                break;
            case R.id.ll_about_us:
                // Toast text is the app name, one space, then the version name read by
                // PackageUtils.
                RxToast.normal(getString(R.string.app_name) + " " + PackageUtils.getAppVersionName(this));
                break;
            case R.id.tv_exit:
                new DialogHelper().init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "确定退出登录？")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, v -> logout())
                        .show();
                break;
        }
    }

    /**
     * Drops the session and leaves only the main screen, with the login screen on top of it.
     */
    private void logout() {
        // Token and user id are removed before "user_refresh" is posted, so a subscriber that
        // reads these preferences sees the signed-out state.
        SPUtil.remove(SPManager.TOKEN);
        SPUtil.remove(SPManager.PRE_USER_ID);
        RxBus.get().post("user_refresh", "");
        // The stack is trimmed before the login screen starts, so the new OneKeyLoginActivity is
        // not among the activities finished.
        App.getInstance().finishOtherActivities(MainActivity.class);
        UiSwitch.single(this, OneKeyLoginActivity.class);
    }
}
