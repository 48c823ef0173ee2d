// Stand-in for the Baidu map SDK's SDKInitializer (a map renderer and service no registry serves):
// records the user's consent and the start of the map SDK.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static boolean privacyAgreed;
    private static boolean initialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        privacyAgreed = agree;
    }

    /** Starts the SDK; it only starts once the consent is given, as with the real SDK. */
    public static void initialize(Context context) {
        initialized = privacyAgreed;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
