/*
 * Stores and reads typed values and Gson-serialized objects in one private SharedPreferences file
 * named "app", through static methods that share static state. init() must run first, because it
 * creates the singleton and the Gson instance and opens the preferences. Every other method
 * dereferences those static fields without checking them. Most put methods return the singleton so
 * writes can be chained, and each write is committed with apply.
 */
package com.cloud.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cloud.common.BaseApp;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * SharedPreference存储及获取等操作
 */
public class SPUtil {
    /**
     * Set by init from the application context, and null until then.
     */
    private static SharedPreferences preference;
    private static SPUtil spUtil;
    private static Gson gson;

    private SPUtil() {

    }

    /**
     * Can be called repeatedly: the singleton and Gson are created only once, and the preferences
     * are opened only while they are still null.
     */
    public static SPUtil init() {
        if (spUtil == null) {
            spUtil = new SPUtil();
            gson = new Gson();
        }

        if (preference == null)
            preference = BaseApp.getInstance().getApplicationContext().getSharedPreferences("app", Context.MODE_PRIVATE);
        return spUtil;
    }

    /**
     * 保存string
     */
    public static SPUtil putString(String key, String value) {
        SharedPreferences.Editor edit = preference.edit();
        edit.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get that follows sees the new value.
        edit.apply();
        return spUtil;
    }

    /**
     * 清除所有的值
     */
    public static  void  clear(){
        SharedPreferences.Editor edit = preference.edit();
        edit.clear();
        edit.apply();
    }

    /**
     * 获取string(含默认值)
     */
    public static String getString(String key) {
        // A missing key reads as the empty string, which the get methods treat as no stored
        // object.
        return preference.getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return preference.getString(key, defValue);
    }


    /**
     * 保存Boolean
     */
    public static SPUtil putBoolean(String key, Boolean value) {
        SharedPreferences.Editor edit = preference.edit();
        edit.putBoolean(key, value);
        edit.apply();
        return spUtil;
    }

    /**
     * 获取Boolean的值
     */
    public static boolean getBoolean(String key) {
        // If the key holds a non-boolean value, getBoolean throws ClassCastException and this
        // method returns false instead. The other getters have no such catch.
        try {
            return preference.getBoolean(key, false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 为true
     */

    public static boolean getBooleanWithTrue(String key){
       // Returns true when the key is missing, unlike getBoolean.
       return  preference.getBoolean(key, true);
    }

    /**
     * 保存Long
     */
    public static void putLong(String key, Long value) {
        SharedPreferences.Editor edit = preference.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    public static long getLong(String key) {
        return preference.getLong(key, 0);
    }

    /**
     * 保存整形
     */
    public static SPUtil putInt(String key, Integer value) {
        SharedPreferences.Editor edit = preference.edit();
        edit.putInt(key, value);
        edit.apply();
        return spUtil;
    }

    /**
     * 获取整形
     */
    public static int getInt(String key) {
        return preference.getInt(key, 0);
    }

    /**
     * 保存浮点数
     */
    public static SPUtil putFloat(String key, Float value) {
        SharedPreferences.Editor edit = preference.edit();
        edit.putFloat(key, value);
        edit.apply();
        return spUtil;
    }

    /**
     * 获取浮点
     */
    public static float getFloat(String key) {
        return preference.getFloat(key, 0);
    }

    /**
     * 保存实体
     */
    public static SPUtil put(String key, Object value) {
        // A null value writes nothing, so any earlier value under the key stays in place.
        if (value != null) {
            String json = gson.toJson(value);
            putString(key, json);
        }
        return spUtil;
    }

    /**
     * 获取到实体
     */
    public static <T> T get(String key, Class<T> entity) {
        String json = getString(key);
        if (!TextUtils.isEmpty(json)) {
            // Returns null when nothing is stored under the key.
            return gson.fromJson(json, entity);
        }
        return null;
    }


    /**
     * Takes a reflect Type, so generic lists keep their element type during deserialization. It
     * also returns null when nothing is stored.
     */
    public static <T> ArrayList<T> get(String key,  Type type) {
        String json = getString(key);
        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, type);
        }
        return null;
    }

    /**
     * 删除此键的获取
     */
    public static void remove(String key) {
        SharedPreferences.Editor edit = preference.edit();
        edit.remove(key);
        edit.apply();
    }
}
