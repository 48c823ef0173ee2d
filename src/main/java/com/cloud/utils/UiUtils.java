/*
 * Converts dp to pixels and reads screen metrics and the system status bar height from the
 * context's resources.
 */
package com.cloud.utils;

import android.content.Context;

public class UiUtils {

    public static int dp2Px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the platform's own dimen by name. A zero id means it was not found, and 0 pixels
        // is returned.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
