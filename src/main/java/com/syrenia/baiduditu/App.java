package com.syrenia.baiduditu;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.hwangjr.rxbus.RxBus;
import com.sinoiov.majorcstm.sdk.auth.utils.UserMajorSDK;
import com.syrenia.baiduditu.constants.Constant;
import com.syrenia.baiduditu.constants.MSG;
import com.syrenia.baiduditu.constants.SPManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application. BaseApp opens the preferences and the local database; this class repeats, for a
 * returning user who agreed before, what the splash screen's consent does on first agreement,
 * and hands the vehicle-authorisation service's access-token answers on to the screens.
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
        UserMajorSDK.getInstance().setOnAccessTokenListener(new UserMajorSDK.OnAccessTokenListener() {
            @Override
            public void onSuccess(String accessToken) {
                // The service now knows this user: its id (the token when the service gave none)
                // lets the screens query cars without asking for authorisation again.
                String userId = SPUtil.getString(SPManager.PRE_USER_ID);
                SPUtil.putString(SPManager.APP_USER_ID, TextUtils.isEmpty(userId) ? accessToken : userId);
                RxBus.get().post(MSG.GET_ACCESS_TOKEN_SUCCESS, accessToken);
            }

            @Override
            public void onFail(String message) {
                RxBus.get().post(MSG.GET_ACCESS_TOKEN_FAIL, message == null ? "" : message);
            }
        });
    }

    /**
     * Closes every open screen.
     */
    public void killApp() {
        finishOtherActivities(Activity.class);
    }
}
