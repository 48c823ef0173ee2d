/*
 * Shared constants: a log tag, a status bar alpha, a grey text color and event name strings
 * grouped under Event.
 */
package com.cloud.cons;

import android.graphics.Color;

public class C {

    public static final String TAG = "测试";

    public static final int STATUS_BAR_COLOR_ALPHA = 1;

    public static int textColor = Color.parseColor("#999999");

    public static class Event{
        public static final String ORDER_REFRESH = "ORDER_REFRESH";
        public static final String ADD_SEND_CODE = "ADD_SEND_CODE";
    }
}
