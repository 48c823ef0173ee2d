/*
 * App settings: the database file name, a crash-reporting app id, dialog enter and exit animation
 * resource ids, a fragment-switch key and two colors.
 */
package com.cloud.cons;

import android.graphics.Color;

import com.cloud.R;

public class Config {

    public final static String DB_NAME = "wuliuben.db";

    public final static String  BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";


    public final static int enterAnim = R.anim.dialog_main_show_amination;
    public final static int exitAnim = R.anim.dialog_main_hide_amination;

    public final static String SWITCH_FRAGMENT = "switch_fragment";


    public static int Color_Primary = Color.parseColor("#db374f");
    /**
     * Alpha byte zero, so fully transparent.
     */
    public static int TRANSPARENT = Color.parseColor("#00000000");

}
