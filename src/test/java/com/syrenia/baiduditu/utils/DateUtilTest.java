/*
 * Checks DateUtil's conversions between time stamps in seconds and date text, and its plain and
 * HTML duration formats.
 */
package com.syrenia.baiduditu.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Time stamps are in seconds, as the server sends them. */
public class DateUtilTest {

    @Test
    public void convertsSecondsBothWays() {
        // An empty pattern and a null pattern both parse the full date-time form; two times one
        // hour apart differ by 3600.
        long t = DateUtil.date2TimeStamp("2026-12-17 07:00:00", "");
        assertEquals(3600, DateUtil.date2TimeStamp("2026-12-17 08:00:00", null) - t);
        assertEquals("2026-12-17 07:00:00", DateUtil.timeStamp2Date(t, ""));
        assertEquals("2026-12-17", DateUtil.timeStamp2Date(t + 60, "yyyy-MM-dd"));
        // A bare date parses to midnight, which is 7 hours before the 07:00 time a day earlier;
        // adding 7×3600 therefore gives t − 86400.
        assertEquals(t - 86400, DateUtil.date2TimeStamp("2026-12-16", "yyyy-MM-dd") + 7 * 3600);
        assertEquals(System.currentTimeMillis() / 1000, DateUtil.timeStamp(), 2);
        // Text that matches no pattern, and empty text, give 0 instead of throwing.
        assertEquals(0, DateUtil.date2TimeStamp("17.12.2026", ""));
        assertEquals(0, DateUtil.date2TimeStamp("", ""));
    }

    @Test
    public void durationsShowDaysOnlyWhenThereAreAny() {
        // 90061 = 86400 + 3600 + 60 + 1, so one day and 01:01:01. Negative durations show as all
        // zeros.
        assertEquals("1天01:01:01", DateUtil.getTimeString(90061));
        assertEquals("00:00:59", DateUtil.getTimeString(59));
        assertEquals("00:00:00", DateUtil.getTimeString(-5));
        String red = "<font color='#FF4444'>%s</font>";
        assertEquals(String.format(red + "时" + red + "分" + red + "秒", "01", "02", "03"), DateUtil.getTimeStringHtml(3723));
        // Days appear only when there are any: 3723 s shows no day part, while 172800 s shows 2
        // days and zeroed hours, minutes and seconds.
        assertEquals(String.format(red + "天", "2") + String.format(red + "时" + red + "分" + red + "秒", "00", "00", "00"),
                DateUtil.getTimeStringHtml(2 * 86400));
    }
}
