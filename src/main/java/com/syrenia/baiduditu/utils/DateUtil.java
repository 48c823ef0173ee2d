package com.syrenia.baiduditu.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Every time stamp here is in seconds, as the server sends them.
 */
public class DateUtil {

    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * The current time in seconds.
     */
    public static long timeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Formats a time stamp in seconds; an empty format means "yyyy-MM-dd HH:mm:ss".
     */
    public static String timeStamp2Date(long seconds, String format) {
        if (TextUtils.isEmpty(format)) format = DEFAULT_FORMAT;
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * Parses a date into seconds; an empty format means "yyyy-MM-dd HH:mm:ss". Text that does not
     * parse gives 0.
     */
    public static long date2TimeStamp(String date, String format) {
        if (TextUtils.isEmpty(date)) return 0;
        if (TextUtils.isEmpty(format)) format = DEFAULT_FORMAT;
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * A duration in seconds as "HH:mm:ss", with "N天" in front when it spans days.
     */
    public static String getTimeString(long seconds) {
        if (seconds < 0) seconds = 0;
        long day = seconds / 86400;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return day > 0 ? day + "天" + time : time;
    }

    /**
     * A duration in seconds as HTML for the countdowns, the numbers in red: "1天02时03分04秒".
     */
    public static String getTimeStringHtml(long seconds) {
        if (seconds < 0) seconds = 0;
        long day = seconds / 86400;
        StringBuilder sb = new StringBuilder();
        if (day > 0) sb.append(red(String.valueOf(day))).append("天");
        sb.append(red(String.format(Locale.CHINA, "%02d", seconds % 86400 / 3600))).append("时")
                .append(red(String.format(Locale.CHINA, "%02d", seconds % 3600 / 60))).append("分")
                .append(red(String.format(Locale.CHINA, "%02d", seconds % 60))).append("秒");
        return sb.toString();
    }

    private static String red(String text) {
        return "<font color='#FF4444'>" + text + "</font>";
    }
}
