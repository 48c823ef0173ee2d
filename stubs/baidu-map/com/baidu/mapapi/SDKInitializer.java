// Stand-in for the Baidu map SDK's SDKInitializer (a map renderer and service no registry serves):
// the app gives the user's consent and starts the map SDK through it; the stand-in's map views
// need neither, so both calls only stand where the app makes them.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
    }
}
