package com.cloud.utils.permission;

/**
 * Called once every requested permission is granted.
 */
public interface OnGrantCallBack {
    void onGranted();
}
