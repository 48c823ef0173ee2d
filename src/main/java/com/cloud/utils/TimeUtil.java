package com.cloud.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * The day of the date, as yyyy-MM-dd.
     */
    public static String getTime(Date date) {
        return dateToString(date, "yyyy-MM-dd");
    }

    /**
     * The date to the minute, as yyyy-MM-dd HH:mm.
     */
    public static String getTimeYMDHM(Date date) {
        return dateToString(date, "yyyy-MM-dd HH:mm");
    }
}
