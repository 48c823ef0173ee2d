/*
 * Checks runtime permissions against the application context through EasyPermissions, and holds
 * request codes and the location permission set used to request them.
 */
package com.syrenia.baiduditu.utils;

import android.Manifest;

import com.cloud.common.BaseApp;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionUtil {
    /**
     * Request codes sent with permission requests so that their results can be told apart; each
     * value has to stay distinct.
     */
    public final static int RC_CONTACT_PERM = 120; /*获取选择联系人*/
    public final static int RC_CAMERA_PERM = 121;
    public final static int RC_LOCATION_PERM = 122;

    public static final String[] LOCATION =
            {Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};


    public static boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(BaseApp.getInstance(), Manifest.permission.CAMERA);
    }

    /**
     * 判断是否有外部存储的权限
     */
    public static boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(BaseApp.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasContactsPermission() {
        return EasyPermissions.hasPermissions(BaseApp.getInstance(), Manifest.permission.READ_CONTACTS);
    }

    public static boolean hasLocationPermission() {
        // True only when both coarse and fine location are granted, the same pair as LOCATION.
        return EasyPermissions.hasPermissions(BaseApp.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
