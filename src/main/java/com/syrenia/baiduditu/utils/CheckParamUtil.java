/*
 * Builds a signed URL that opens an external web page. The base address is one of two values
 * chosen by whether the app runs as a debug build, and getSecureParam appends a signature followed
 * by the query parameters it was computed from. Because the signature mixes in a fresh random
 * value and the current timestamp, each call yields a different URL.
 */
package com.syrenia.baiduditu.utils;

import android.text.TextUtils;

import com.cloud.common.BaseApp;
import com.cloud.utils.AppUtils;
import com.cloud.utils.MD5;
import com.syrenia.baiduditu.constants.Constant;

import java.util.UUID;

/**
 * @describe: CheckParamUtil
 */
public class CheckParamUtil {

    public static final String appId = Constant.ZY_APP_ID_DEMO;
    public static final String cid = Constant.ZY_CID_DEMO;
    public static final String version = "1.0";
    public static final String platform = "android";

    /**
     * This is evaluated once at class initialization, which requires BaseApp.getInstance() to
     * return an instance at that point.
     */
    public static String smrzUrl = AppUtils.isApkInDebug(BaseApp.getInstance().getApplicationContext()) ? "http://wccyrdemo.sinoiov.cn:12003/sdkhtml/?accessToken=" : "https://opensdk.sinoiov.cn/?accessToken=";

    public static String getSecureParam(String preUserId) {
        String timestamp = System.currentTimeMillis() + "";// 时间戳
        String random = CheckParamUtil.getUUID();// 32位随机数
        // The signature is the MD5 of appId+cid+preUserId+random+timestamp+version, hashed again
        // with the last 6 characters of random appended, then upper-cased; a null preUserId is
        // concatenated as the text "null".
        String signStr = MD5.md5(MD5.md5(appId + cid + preUserId + random + timestamp + version) + random.substring(random.length() - 6)).toUpperCase();// 验证签名串

        // An empty or null user id leaves out preUserId and ends with the #/twoElementAuth
        // fragment; otherwise preUserId is added and #/agreement is used. In both forms the
        // parameters follow alphabetical order.
        if (TextUtils.isEmpty(preUserId)) {//如果用户id不存在，链接格式为该样式
            return smrzUrl + signStr + "&" + "appId=" + appId + "&cid=" + cid + "&" + "platform=" + platform + "&random=" + random + "&timestamp=" + timestamp + "&version=" + version + "#/twoElementAuth";
        } else {//如果用户id存在，链接格式为该样式
            return smrzUrl + signStr + "&" + "appId=" + appId + "&cid=" + cid + "&" + "platform=" + platform + "&preUserId=" + preUserId + "&random=" + random + "&timestamp=" + timestamp + "&version=" + version + "#/agreement";
        }
    }

    public static String getUUID() {
        String uuid = UUID.randomUUID().toString().replaceAll("-", "");
        return uuid;
    }

    /**
     * Returns the first length characters of a fresh 32-character UUID without dashes; length must
     * be at most 32 because the loop indexes that string, and 0 or less returns null.
     */
    public static String getUUID(int length) {
        if (length <= 0) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        String tmpStr = getUUID();
        for (int i = 0; i < length; i++) {
            sb.append(tmpStr.charAt(i));
        }
        return sb.toString();
    }
}
