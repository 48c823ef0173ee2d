package com.cloud.widget;

import android.text.TextUtils;
import android.widget.Toast;

import com.cloud.common.BaseApp;

/**
 * Short toasts through the application context.
 */
public class RxToast {

    private static final long EXIT_INTERVAL = 2000;
    private static long lastBackTime;

    public static void normal(String message) {
        if (TextUtils.isEmpty(message) || BaseApp.getInstance() == null) {
            return;
        }
        Toast.makeText(BaseApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The first back press toasts a hint and returns false; a second one within two seconds
     * returns true.
     */
    public static boolean doubleClickExit() {
        long now = System.currentTimeMillis();
        if (now - lastBackTime > EXIT_INTERVAL) {
            lastBackTime = now;
            normal("再按一次退出程序");
            return false;
        }
        lastBackTime = 0;
        return true;
    }
}
