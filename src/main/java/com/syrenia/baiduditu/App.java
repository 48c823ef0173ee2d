package com.syrenia.baiduditu;

import android.app.Activity;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.syrenia.baiduditu.constants.Constant;
import com.syrenia.baiduditu.constants.SPManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application. BaseApp opens the preferences and the local database; this class repeats, for a
 * returning user who agreed before, what the splash screen's consent does on first agreement.
 */
public class App extends BaseApp {

    public static IWXAPI wxapi;

    public static App getInstance() {
        return (App) BaseApp.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (SPUtil.getBoolean(SPManager.IS_NOT_FIRST)) {
            wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), Constant.APP_ID, true);
            wxapi.registerApp(Constant.APP_ID);
            LocationClient.setAgreePrivacy(true);
            SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
            SDKInitializer.initialize(getApplicationContext());
        }
    }

    /**
     * Closes every open screen.
     */
    public void killApp() {
        finishOtherActivities(Activity.class);
    }
}
