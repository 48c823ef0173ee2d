/*
 * Provides thin helpers around startActivity and startActivityForResult. The plain variants
 * delegate to the bundle variants with a null bundle, so all extras handling and flag logic live
 * in bundle and bundleRes.
 */
package com.cloud.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts activities: plain, with extras, and for a result.
 */
public class UiSwitch {

    public static void single(Context context, Class<?> cls) {
        bundle(context, cls, null);
    }

    public static void bundle(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-activity context, such as a service or the application,
        // needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void singleRes(Activity activity, Class<?> cls, int requestCode) {
        bundleRes(activity, cls, null, requestCode);
    }

    public static void bundleRes(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to this activity's onActivityResult with the same requestCode, so
        // codes must be distinct per caller screen.
        activity.startActivityForResult(intent, requestCode);
    }
}
