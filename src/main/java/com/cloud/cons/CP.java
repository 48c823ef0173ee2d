/*
 * String constants grouped by feature: RTC, management, camera and push. Each group pairs
 * upper-case action names with a lower-case cp_ key and, in some groups, item keys. The values are
 * plain strings, so senders and receivers must use the same constant for a match.
 */
package com.cloud.cons;

public class CP {

    /**
     * RTC
     * ACTION OPEN
     * ACTION CLOSE
     */
    public final static String ACTION_OPEN = "ACTION_OPEN";
    public final static String CLOSE_RTC = "close_rtc";
    public final static String cp_rtc = "cp_rtc";
    public final static String RTC = "rtc";



    /**
     * MANAGEMENT
     * ACTION MANAGEMENT
     * MY_AGENT_TEAM 我的代理团队
     * ELECTRONIC_PURSE 电子钱包
     */
    public final static String ACTION_MANAGEMENT = "ACTION_MANAGEMENT";
    public final static String cp_management = "cp_management";
    public final static String MY_AGENT_TEAM = "my_agent_team";
    public final static String ELECTRONIC_PURSE = "electronic_purse";



    /**
     * CAMERA
     * ACTION_CAMERA
     */
    public final static String ACTION_CAMERA_FINDHOT = "ACTION_CAMERA_FINDHOT";//发现热点
    public final static String cp_camera = "cp_camera";
    /**
     * The value differs from the constant name, so code matching on the raw string must use the
     * value.
     */
    public final static String ACTION_CAMERA = "ACTION_CAMERA_LANSU";


    /**
     * MILLETPUSH
     */
    public final static String ACTION_INIT_MILLETPUSH = "ACTION_INIT_MILLETPUSH";//小米
    public final static String ACTION_UN_MILLETPUSH = "ACTION_UN_MILLETPUSH";
    public final static String ACTION_PUSH_MILLETPUSH = "ACTION_PUSH_MILLETPUSH";
    public final static String cp_milletpush = "cp_milletpush";
}
