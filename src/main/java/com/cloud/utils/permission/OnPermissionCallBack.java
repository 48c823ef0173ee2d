package com.cloud.utils.permission;

/**
 * onGranted when every requested permission is granted, onDenyed when any is refused.
 */
public interface OnPermissionCallBack {
    void onGranted();

    void onDenyed();
}
