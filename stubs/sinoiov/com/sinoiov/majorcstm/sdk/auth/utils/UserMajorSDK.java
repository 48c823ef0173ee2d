// Stand-in for Sinoiov's UserMajorSDK (a sign-in and vehicle-authorisation service no registry
// serves and this machine cannot reach). Its access-token answers come from the setting
// stub.sinoiov.token - the system property of that name, else the data file
// stub-settings.properties on the classpath. With a token, getVehicleInfo and the two
// authorisation screens report it to the access-token listener as a success; without one,
// getVehicleInfo reports a failure and the screens refuse to open (a toast, no callback).
// Answers come on the main thread, and only after init.
package com.sinoiov.majorcstm.sdk.auth.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class UserMajorSDK {

    private static final String TAG = "UserMajorSDK";
    private static UserMajorSDK instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private boolean online;
    private boolean log;
    private OnAccessTokenListener listener;

    public static synchronized UserMajorSDK getInstance() {
        if (instance == null) instance = new UserMajorSDK();
        return instance;
    }

    /** true: the production service, false: the test service. */
    public void setOnline(boolean online) {
        this.online = online;
    }

    public void enableLog(boolean enable) {
        this.log = enable;
    }

    /** The app's id and key are required; calls before a successful init are ignored. */
    public void init(Context context, String appId, String appKey) {
        initialized = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        log("init " + (online ? "online" : "test") + (initialized ? "" : " refused: no app id or key"));
    }

    /** Who hears the access-token results. */
    public void setOnAccessTokenListener(OnAccessTokenListener listener) {
        this.listener = listener;
    }

    /** Looks the user's vehicle up; the answer is an access token or a failure. */
    public void getVehicleInfo(String userId, String carPlate) {
        if (!initialized) return;
        String token = token();
        log("getVehicleInfo " + carPlate + (token != null ? " -> token" : " -> refused"));
        main.post(() -> {
            if (listener == null) return;
            if (token != null) listener.onSuccess(token);
            else listener.onFail("vehicle authorisation service refused: no token (stub.sinoiov.token)");
        });
    }

    public void startVehicleAuthActivity(Context context, String userId) {
        startAuth(context, "vehicle");
    }

    public void startRealNameAuthActivity(Context context) {
        startAuth(context, "real-name");
    }

    private void startAuth(Context context, String what) {
        if (!initialized) return;
        String token = token();
        log("start " + what + " authorisation" + (token != null ? " -> token" : " -> refused"));
        main.post(() -> {
            if (token == null) {
                Toast.makeText(context, "认证服务不可用", Toast.LENGTH_SHORT).show();
            } else if (listener != null) {
                listener.onSuccess(token);
            }
        });
    }

    private static String token() {
        String value = System.getProperty("stub.sinoiov.token");
        if (value == null) {
            try (InputStream in = UserMajorSDK.class.getClassLoader().getResourceAsStream("stub-settings.properties")) {
                if (in != null) {
                    Properties p = new Properties();
                    p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                    value = p.getProperty("stub.sinoiov.token");
                }
            } catch (Exception e) {
                value = null;
            }
        }
        return TextUtils.isEmpty(value) ? null : value;
    }

    private void log(String msg) {
        if (log) Log.d(TAG, msg);
    }

    /** The access-token results of getVehicleInfo and the authorisation screens. */
    public interface OnAccessTokenListener {
        void onSuccess(String accessToken);

        void onFail(String message);
    }
}
