/*
 * Holds app-wide constants: credential placeholders for login, push and analytics services, the
 * package names of three map apps, a database file name and two request codes. All are static
 * finals, but the three ZY values are not compile-time constants. They are picked in the static
 * initializer from the running app's debug state, so reading any field of Constant first runs
 * those calls.
 */
package com.syrenia.baiduditu.constants;

import com.cloud.common.BaseApp;
import com.cloud.utils.AppUtils;

public class Constant {
    //    商户号
    public static final String BUSINESS_ID = "YOUR_BUSINESS_ID";
    //    key
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";
    //    应用id
    public static final String SECRET_ID = "YOUR_SECRET_ID";
    public static final String DB_NAME = "dingyuan.db";

    public static final String GAODE_PACKAGENAME = "com.autonavi.minimap"; //高德地图包名
    public static final String BAIDU_PACKAGENAME = "com.baidu.BaiduMap";    //百度地图包名
    public static final String TENCENT_PACKAGENAME = "com.tencent.map"; //腾讯地图包名
    //    瑞为测距key
    public static final String ZY_APP_KEY_DEMO = (AppUtils.isApkInDebug(BaseApp.getInstance().getApplicationContext())
            ? "YOUR_ZY_APP_KEY_DEBUG" : "YOUR_ZY_APP_KEY_RELEASE");

    /**
     * Like the key above, the id and cid choose the debug or release value once, when Constant is
     * first loaded, by asking AppUtils.isApkInDebug through BaseApp's application context, so
     * BaseApp.getInstance() must already be usable at that moment.
     */
    public static final String ZY_APP_ID_DEMO = (AppUtils.isApkInDebug(BaseApp.getInstance().getApplicationContext())
            ? "YOUR_ZY_APP_ID_DEBUG" : "YOUR_ZY_APP_ID_RELEASE");
    public static final String ZY_CID_DEMO = (AppUtils.isApkInDebug(BaseApp.getInstance().getApplicationContext())
            ? "YOUR_ZY_CID_DEBUG" : "YOUR_ZY_CID_RELEASE");
    public static final int API_GEOTABLEID = 19532201;

    //    微信appid
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String MI_PUSH_APP_ID = "YOUR_MI_PUSH_APP_ID";    //小米 AppID
    public static final String MI_PUSH_APP_KEY = "YOUR_MI_PUSH_APP_KEY";    //小米 AppKey

    public static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";    //oppo AppKey
    public static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";    //oppo AppSecret

    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";    //友盟AppKey
    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";    //友盟推送密钥

    /**
     * The two codes are distinct integers, 1001 and 1002, so a result handler comparing against
     * them can tell the two requests apart.
     */
    public static final int RC_CONTACT = 1001;
    public static final int RC_LOCATION = 1002;
}
