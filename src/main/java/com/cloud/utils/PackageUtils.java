/*
 * Reads this app's own version from the package manager and opens an apk file with the system
 * package installer. Both version getters go through one lookup that yields null on failure, and
 * they turn that null into 0 or an empty string.
 */
package com.cloud.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

public class PackageUtils {

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getInfo(context);
        // 0 stands for "unknown" when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Hands the downloaded apk to the system installer.
     */
    public static void install(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // NEW_TASK lets this start from a service or application context, and the grant flag lets
        // the installer read the file's uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * Looks up this app's own package, so the exception case is not expected in normal use.
     */
    private static PackageInfo getInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
