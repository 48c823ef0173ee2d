/*
 * Plain holder of five boolean flags, all false by default, and two strings.
 */
package com.syrenia.baiduditu.model;

public class CalendarBean {
    public boolean isSignIn;
    public boolean isDouble;
    public boolean isPoints;
    public String day;
    public String points;

    public boolean isShow;
    public boolean isToday;
}
