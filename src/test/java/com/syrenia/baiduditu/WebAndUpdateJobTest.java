/*
 * Tests the H5 page's JavaScript bridge and the app update under Robolectric, with no real page
 * loaded. notice calls the bridge object that the WebView registered as WVJBInterface with a
 * message shaped as the page would send it. pageCalls then reads the app's reply from the last
 * JavaScript the WebView evaluated. For the update test, storage permissions are granted, external
 * storage is reported as mounted, and both download services are bound by hand before MainActivity
 * opens. The test then follows the update offer through the download, the notification, the
 * installer and the version shown in About.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.cloud.cons.Constants;
import com.cloud.utils.SPUtil;
import com.syrenia.baiduditu.activity.MainActivity;
import com.syrenia.baiduditu.activity.SettingActivity;
import com.syrenia.baiduditu.activity.WebViewActivity;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.utils.download.DownloadProgressService;
import com.syrenia.baiduditu.utils.download.MyService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import wendu.webviewjavascriptbridge.WVJBWebView;

/** H5 pages with the JS bridge, and the app update. */
public class WebAndUpdateJobTest extends JobTestBase {

    @Before
    public void loggedOut() {
        // Each test starts without a stored token, so one test's login cannot carry into the next;
        // the bridge test logs in by itself.
        SPUtil.remove("token");
    }

    private static void notice(WVJBWebView web, String json) throws Exception {
        // The shadow keeps the object the WebView registered with addJavascriptInterface under
        // this name.
        Object bridge = shadowOf(web).getJavascriptInterface("WVJBInterface");
        Method notice = bridge.getClass().getMethod("notice", String.class);
        // getMethod finds only public methods, but the call can still be refused if the bridge's
        // class is not public; setAccessible allows it.
        notice.setAccessible(true);
        notice.invoke(bridge, json);
    }

    /** The page calls an app handler through the bridge; the app's answer is the JSON it sends back. */
    private static JSONObject pageCalls(WVJBWebView web, String handler, String data, String callbackId) throws Exception {
        ShadowWebView shadow = shadowOf(web);
        // The message has a handler name, a callback id and data. When no data is given, JSON null
        // is sent rather than leaving the key out.
        notice(web, new JSONObject().put("handlerName", handler).put("callbackId", callbackId)
                .put("data", data == null ? JSONObject.NULL : data).toString());
        // The reply comes back as JavaScript that the app evaluates. Waiting for this callback id
        // keeps an earlier reply from being read by mistake.
        waitUntil("the answer to " + handler, () -> String.valueOf(shadow.getLastEvaluatedJavascript()).contains(callbackId));
        String js = shadow.getLastEvaluatedJavascript();
        // The reply object is the text between the first '(' and the last ')' of the evaluated
        // call; for a call of the form fn({...}) it is {...}. Its responseData is itself a JSON
        // string, so it is parsed a second time.
        JSONObject answer = new JSONObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')));
        return new JSONObject(answer.getString("responseData"));
    }

    @Test
    public void h5PageUsesTheBridge() throws Exception {
        loginBySms("13811110301");
        String url = Constants.lottery_rule.trim();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("from", url).putExtra("activityId", "A4003");
        WebViewActivity page = open(WebViewActivity.class, i);
        WVJBWebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Robolectric does not load pages, so the page-finished callback is fired by hand, as a
        // real load would fire it.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);

        JSONObject token = pageCalls(web, "getToken", null, "js_1");
        assertEquals(SPUtil.getString("token"), token.getString("token"));
        assertEquals("A4003", token.getString("activityId"));

        // Two draws in a row must lower the remaining count from 2 to 1, so each draw is counted.
        JSONObject first = pageCalls(web, "luckDraw", "A4003", "js_2");
        assertEquals("2", first.getString("surplusTimes"));
        JSONObject second = pageCalls(web, "luckDraw", "A4003", "js_3");
        assertEquals("1", second.getString("surplusTimes"));

        // updateInfo is sent without reading a reply; its effect is checked through the stored
        // user id instead.
        notice(web, "{\"handlerName\":\"updateInfo\",\"data\":\"S9001\",\"callbackId\":\"js_4\"}");
        waitUntil("the user updated", () -> "S9001".equals(SPUtil.getString(SPManager.PRE_USER_ID)));
    }

    /** Lets the app bind its own services, as the system would. */
    private static void bindable(Class<? extends Service> type) {
        // Robolectric does not start or bind an app's services by itself. Each service is created
        // here, and its onBind binder is registered for an intent naming that class, so the app's
        // bindService with an equal intent receives that binder.
        Application app = RuntimeEnvironment.getApplication();
        Service service = Robolectric.setupService(type);
        Intent intent = new Intent(app, type);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, type), service.onBind(intent));
    }

    @Test
    public void updateCheckDownloadAndInstall() throws Exception {
        // The download saves app.apk to external storage, so both storage permissions are granted
        // and storage is reported as mounted before anything starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Both services must be bindable before MainActivity opens, because the update offer
        // appears after it opens without any tap.
        bindable(DownloadProgressService.class);
        bindable(MyService.class);
        MainActivity main = open(MainActivity.class, new Intent());
        // The latest dialog might be a different one, so the wait is for a dialog that has the
        // version field.
        waitUntil("the update offer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_version) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("V2.0.0", ((TextView) offer.findViewById(R.id.tv_version)).getText().toString());

        TextView download = offer.findViewById(R.id.tv_right);
        download.performClick();
        // Runs queued main-thread work so the click has taken effect before the button is polled.
        shadowOf(Looper.getMainLooper()).idle();
        // The download button also shows the progress; reading 100% and being enabled again marks
        // the end of the download.
        waitUntil("the download", () -> download.getText().toString().equals("下载进度100%") && download.isEnabled());
        File apk = new File(Environment.getExternalStorageDirectory(), "app.apk");
        // The saved file must hold exactly the served bytes, read as UTF-8.
        assertEquals("APK 2.0.0", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        // 下载完成 opens the saved apk
        assertTrue(shadowOf((android.app.NotificationManager) main.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .getAllNotifications().stream().anyMatch(n -> n.contentIntent != null
                        && Uri.fromFile(apk).equals(shadowOf(n.contentIntent).getSavedIntent().getData())));
        // and the installer opens with it at once
        assertEquals(Uri.fromFile(apk), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());

        // About shows the version that the update check sent
        SettingActivity settings = open(SettingActivity.class, new Intent());
        tap(settings, R.id.ll_about_us);
        // The whole toast text is compared: the app name, one space, then 1.0.0, not the V2.0.0 of
        // the offer.
        assertEquals(settings.getString(R.string.app_name) + " 1.0.0", ShadowToast.getTextOfLatestToast());
    }
}
