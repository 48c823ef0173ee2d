/*
 * End-to-end account tests run under Robolectric against the base class's test server: each one
 * fills in screens, taps, waits for async results and checks the saved token, the started
 * activities and toasts. The token in SPUtil is the shared state; the tests take an empty token()
 * as logged out, and every test begins by removing it. Intents started by screens queue up on the
 * application, so tests drain or pop them in order to see only the ones a step caused.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cloud.common.BaseApp;
import com.cloud.cons.Constants;
import com.cloud.utils.SPUtil;
import com.syrenia.baiduditu.activity.BindPhoneActivity;
import com.syrenia.baiduditu.activity.EditInfoActivity;
import com.syrenia.baiduditu.activity.ForgetPassActivity;
import com.syrenia.baiduditu.activity.LogoutFirstActivity;
import com.syrenia.baiduditu.activity.LogoutSecondActivity;
import com.syrenia.baiduditu.activity.MainActivity;
import com.syrenia.baiduditu.activity.MsgActivity;
import com.syrenia.baiduditu.activity.OneKeyLoginActivity;
import com.syrenia.baiduditu.activity.PasswordLoginActivity;
import com.syrenia.baiduditu.activity.PhoneLoginActivity;
import com.syrenia.baiduditu.activity.SettingActivity;
import com.syrenia.baiduditu.activity.UserInfoActivity;
import com.syrenia.baiduditu.activity.WebViewActivity;
import com.syrenia.baiduditu.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in, log out and an expired session; the profile and settings. */
public class AccountJobTest extends JobTestBase {

    @Before
    public void loggedOut() {
        SPUtil.remove("token");
    }

    private static String token() {
        return SPUtil.getString("token");
    }

    /**
     * Pops the next intent from the application's queue, or returns null if there is none; unlike
     * peekNextStartedActivity, each call consumes one.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Fails if nothing was started or if the next started activity is not of the given class.
     */
    private static void assertStarted(Class<? extends Activity> type) {
        Intent i = started();
        assertNotNull("no activity was started", i);
        assertEquals(type.getName(), i.getComponent().getClassName());
    }

    /**
     * Empties the queue so later checks see only activities started after this point.
     */
    private static void drainStarted() {
        while (started() != null) ;
    }

    /** Sends a code from the screen and waits until the server has made it. */
    private static String smsCode(Activity a, String phone) {
        // The previous code is kept so the wait ends only when the server holds a new one for this
        // phone, not a code left by an earlier request.
        String before = server.lastSmsCode(phone);
        tap(a, R.id.tv_get_code);
        waitUntil("an SMS code", () -> server.lastSmsCode(phone) != null && !server.lastSmsCode(phone).equals(before));
        return server.lastSmsCode(phone);
    }

    @Test
    public void smsLoginRefusesAWrongCode() {
        String phone = "13811110001";
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent());
        type(login, R.id.edt_phone, phone);
        String code = smsCode(login, phone);
        tap(login, R.id.iv_agree_policy);
        // Picks a code that surely differs from the real one.
        type(login, R.id.edt_verification_code, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.tv_login);
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login must save no token.
        assertTrue(token().isEmpty());

        // The right code on the same screen then logs in, so the refusal left the code usable.
        type(login, R.id.edt_verification_code, code);
        tap(login, R.id.tv_login);
        waitUntil("a token", () -> !token().isEmpty());
    }

    @Test
    public void forgotPasswordThenPasswordLogin() {
        String phone = "13811110002";
        // Creates the account; removing the token then logs out while the account stays.
        loginBySms(phone);
        SPUtil.remove("token");

        PasswordLoginActivity login = open(PasswordLoginActivity.class, new Intent());
        tap(login, R.id.tv_forget_password);
        ForgetPassActivity forget = next(ForgetPassActivity.class);
        // The same screen serves reset and change; its title shows the mode, here the reset one.
        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.tv_forget_password)).getText().toString());
        type(forget, R.id.edt_phone, phone);
        type(forget, R.id.edt_verification_code, smsCode(forget, phone));
        type(forget, R.id.edt_new_password, "secret88");
        type(forget, R.id.edt_input_password_again, "secret88");
        tap(forget, R.id.tv_login);
        waitUntil("the reset screen closing", forget::isFinishing);

        type(login, R.id.edt_phone, phone);
        // A wrong password first, then the one set by the reset.
        type(login, R.id.edt_password, "secret77");
        tap(login, R.id.iv_agree_policy);
        tap(login, R.id.tv_login);
        waitUntil("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(token().isEmpty());
        type(login, R.id.edt_password, "secret88");
        tap(login, R.id.tv_login);
        waitUntil("a token", () -> !token().isEmpty());
    }

    @Test
    public void weChatLoginBindsAPhoneFirst() {
        String phone = "13811110003";
        SPUtil.remove("token");
        OneKeyLoginActivity entry = open(OneKeyLoginActivity.class, new Intent());
        // Simulates WeChat's reply; an account with no phone yet is sent to bind one.
        weChatAnswers("wxc3");
        waitUntil("the bind-phone screen", () -> shadowOf(entry).peekNextStartedActivity() != null);
        BindPhoneActivity bind = next(BindPhoneActivity.class);
        // The bind screen receives the code with a wx prefix added: wxc3 arrives as wxwxc3.
        assertEquals("wxwxc3", bind.getIntent().getStringExtra("code"));
        type(bind, R.id.edt_phone, phone);
        type(bind, R.id.edt_verification_code, smsCode(bind, phone));
        tap(bind, R.id.iv_agree_policy);
        tap(bind, R.id.tv_login);
        waitUntil("a token", () -> !token().isEmpty());

        // the same WeChat account now logs in at once
        SPUtil.remove("token");
        drainStarted();
        weChatAnswers("wxc3");
        waitUntil("a token", () -> !token().isEmpty());
        // Once the phone is bound, the same WeChat code logs in with no screen started, which is
        // why the queue was drained first.
        assertTrue(started() == null);
    }

    /** WeChat answers the app's login request with an authorisation code. */
    private static void weChatAnswers(String code) {
        // Builds and sets up the entry activity, then feeds it a successful (errCode 0) response;
        // idling the main looper runs the work that posted.
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        wx.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutAndExpiredSessionGoBackToLogin() {
        loginBySms("13811110004");
        drainStarted();
        SettingActivity setting = open(SettingActivity.class, new Intent());
        tap(setting, R.id.tv_exit);
        // Leaving shows a confirm dialog; its sure button does the logout, and idling runs the
        // posted work before the checks.
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(token().isEmpty());
        assertStarted(OneKeyLoginActivity.class);

        // a token the server no longer knows: the first request sends the user to log in
        SPUtil.putString("token", "expired-token");
        open(MsgActivity.class, new Intent());
        // peek is used instead of started() so polling doesn't consume the intent being waited
        // for.
        waitUntil("the login screen", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && OneKeyLoginActivity.class.getName().equals(i.getComponent().getClassName());
        });
    }

    @Test
    public void mineTabNicknameAndSettingsLinks() {
        loginBySms("13811110005");
        drainStarted();
        MainActivity main = open(MainActivity.class, new Intent());
        tap(main, R.id.ll_bottom_five);
        // The tab's views may not exist yet, hence the null check; the default name ends with the
        // phone's last four digits, 0005.
        waitUntil("the user's name", () -> main.findViewById(R.id.tv_name) != null
                && "用户0005".equals(((TextView) main.findViewById(R.id.tv_name)).getText().toString()));
        // a new user's free position tickets
        assertEquals("10张", ((TextView) main.findViewById(R.id.tv_tickets)).getText().toString());

        tap(main, R.id.tv_name);
        UserInfoActivity info = next(UserInfoActivity.class);
        assertEquals("用户0005", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());
        tap(info, R.id.ll_nickname);
        // Robolectric only records the start-for-result, so the test builds the edit screen from
        // that intent and later hands its result back with receiveResult.
        Intent editIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class, editIntent).setup().get();
        type(edit, R.id.edt_info, "车队老王");
        edit.findViewById(R.id.tv_title_right).performClick();
        waitUntil("the nickname saved", edit::isFinishing);
        shadowOf(info).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("车队老王", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());
        // The mine tab must show the new name too, not only the profile screen.
        waitUntil("the mine tab refreshed", () ->
                "车队老王".equals(((TextView) main.findViewById(R.id.tv_name)).getText().toString()));

        tap(main, R.id.iv_setting);
        SettingActivity setting = next(SettingActivity.class);
        // Parallel arrays: link i must open WebViewActivity with url i in its from extra; each
        // tap's intent is popped before the next.
        int[] links = {R.id.ll_agree_policy, R.id.ll_policy, R.id.ll_user_info_order, R.id.ll_third_order};
        String[] urls = {Constants.AGREEMENT, Constants.PRIVACY, Constants.personal, Constants.share};
        for (int i = 0; i < links.length; i++) {
            tap(setting, links[i]);
            Intent web = started();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(urls[i], web.getStringExtra("from"));
        }
    }

    @Test
    public void changePasswordThenCancelTheAccount() {
        String phone = "13811110006";
        loginBySms(phone);
        drainStarted();
        SettingActivity setting = open(SettingActivity.class, new Intent());
        tap(setting, R.id.ll_change_password);
        ForgetPassActivity change = next(ForgetPassActivity.class);
        assertEquals("修改密码", ((TextView) change.findViewById(R.id.tv_forget_password)).getText().toString());
        type(change, R.id.edt_phone, phone);
        type(change, R.id.edt_verification_code, smsCode(change, phone));
        type(change, R.id.edt_new_password, "newpass1");
        type(change, R.id.edt_input_password_again, "newpass1");
        tap(change, R.id.tv_login);
        waitUntil("the change screen closing", change::isFinishing);

        // cancellation needs the code sent to the user's phone
        open(MainActivity.class, new Intent());
        // After MainActivity opens, the test waits until BaseApp holds the phone, which the second
        // cancel screen shows.
        waitUntil("the user's phone", () -> phone.equals(BaseApp.getInstance().phone));
        drainStarted();
        // The settings screen opened earlier is still used after the password change.
        tap(setting, R.id.ll_account_cancel);
        LogoutFirstActivity first = next(LogoutFirstActivity.class);
        tap(first, R.id.tv_agree_logout);
        LogoutSecondActivity second = next(LogoutSecondActivity.class);
        assertEquals(phone, ((TextView) second.findViewById(R.id.tv_phone)).getText().toString());
        String code = smsCode(second, phone);
        type(second, R.id.edt_code, code.equals("000000") ? "111111" : "000000");
        tap(second, R.id.tv_sure);
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong cancellation code keeps the session.
        assertTrue(!token().isEmpty());
        type(second, R.id.edt_code, code);
        tap(second, R.id.tv_sure);
        // The right code clears the token and starts the login screen.
        waitUntil("the session cleared", () -> token().isEmpty());
        assertStarted(OneKeyLoginActivity.class);

        // the account is gone: its password no longer logs in
        PasswordLoginActivity login = open(PasswordLoginActivity.class, new Intent());
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_password, "newpass1");
        tap(login, R.id.iv_agree_policy);
        tap(login, R.id.tv_login);
        waitUntil("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(token().isEmpty());
    }
}
