/*
 * Converts objects to and from JSON through one shared Gson instance, which Gson allows several
 * threads to use at once.
 */
package com.cloud.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
