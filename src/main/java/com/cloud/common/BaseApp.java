package com.cloud.common;

import android.app.Activity;
import android.app.Application;

import com.cloud.cons.Config;
import com.cloud.utils.SPUtil;
import com.litesuits.orm.LiteOrm;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: the single instance, the local database, the list of open activities and the
 * values the screens share while the app runs.
 */
public class BaseApp extends Application {

    private static BaseApp instance;

    public static LiteOrm liteOrm;

    private final List<Activity> activities = new ArrayList<>();

    public String currentAddress;
    public String currentLat;
    public String currentLng;
    public String isPwd;
    public String phone;
    public String orderNo;
    public boolean sendOrderSuccess;
    public boolean showInsurance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SPUtil.init();
        if (liteOrm == null) {
            liteOrm = LiteOrm.newSingleInstance(this, Config.DB_NAME);
        }
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void removeActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity except those of the given class.
     */
    public void finishOtherActivities(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }
}
