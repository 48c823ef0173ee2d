package com.syrenia.baiduditu.utils;

import android.app.Activity;

/**
 * Whether an activity is already gone.
 */
public class ExistenceUtils {

    /**
     * True when the activity is null, finishing or destroyed, so it must not be touched any more.
     */
    public static boolean isExistence(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
