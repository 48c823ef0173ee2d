package com.cloud.utils;

/**
 * Guards against repeated taps.
 */
public class ClickUtils {

    private static final long MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True when this tap comes at least a second after the last accepted one, that is, it is not a
     * repeat tap; callers go on only when this returns true.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
