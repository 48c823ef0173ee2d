/*
 * Computes calendar facts without java.util.Calendar: the number of days in a month and the
 * weekday of a month's first day. Both methods use the Gregorian leap rule and two month-length
 * tables indexed by month minus one.
 */
package com.syrenia.baiduditu.utils;

public class CalendarTool
{
    //普通年
    private static int[] commonYearMonthDay = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    //闰年
    private static int[] leapYearMonthDay   = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * 获取某年某月有几天
     *
     * @param year  1900<=year<=...
     * @param month 1,2,3,4,5,6,7,8,9,10,11,12
     * @return int 有效值;0表示载入的值有错
     */
    public static int getDays(int year, int month)
    {
        // 2000 is a leap year because it divides by 400, and 1900 is not because it divides by 100
        // only, so getDays(1900, 2) returns 28.
        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)// 闰年
        {
            // A month outside 1..12 returns 0 before the table is indexed.
            if (month <= 0 || month > 12)
            {
                return 0;
            }
            return leapYearMonthDay[month - 1];
        }
        else// 普通年
        {
            if (month <= 0 || month > 12)
            {
                return 0;
            }
            return commonYearMonthDay[month - 1];
        }
    }

    /**
     * 计算1900年1月1日到该月1日的天数，然后求天数对7的余数
     *
     * @param year
     * @param month
     * @return 1:星期1, 2:星期2, 3:星期3, 4:星期4, 5:星期5, 6:星期6, 0:星期日
     */
    public static int getWeekDay(int year, int month)
    {
        int i = 0, count = 0;
        for (i = 1900; i < year; i++)
        {
            if ((i % 4 == 0 && i % 100 != 0) || i % 400 == 0)// 闰年
            {
                count += 366;
            }
            else
            {
                count += 365;
            }
        }
        // The +1 makes 1 Jan 1900, a Monday, give 1; for 1901-01 the count is 365+1=366, and
        // 366%7=2, a Tuesday.
        count += 1;

        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)// 闰年
        {
            // Expects month 1..12 and year at least 1900; the loop reads month-1 table entries, so
            // a month above 13 throws ArrayIndexOutOfBoundsException.
            for (i = 0; i < (month - 1); i++)
            {
                count += leapYearMonthDay[i];
            }
        }
        else
        {
            for (i = 0; i < (month - 1); i++)
            {
                count += commonYearMonthDay[i];
            }
        }
        return count % 7;
    }
}
