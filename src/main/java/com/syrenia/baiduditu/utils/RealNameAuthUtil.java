/*
 * Starts the SDK's real-name authentication activity from the given context.
 */
package com.syrenia.baiduditu.utils;

import android.content.Context;

import com.sinoiov.majorcstm.sdk.auth.utils.UserMajorSDK;

/**
 * 实名认证
 */
public class RealNameAuthUtil {
    public static void init(Context context) {
        UserMajorSDK.getInstance().startRealNameAuthActivity(context);
    }
}
