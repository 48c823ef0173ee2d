/*
 * Holds sign-in status for a month view: counts and month integral as ints, plus day lists for
 * bingo days, signed dates and per-day integral.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class SignInfoBean {

    public boolean isSign;
    public int signCount;
    public int continueCount;
    public int monthIntegral;
    public List<Integer> bingoDays;
    public List<SignDateListBean> signDateList;
    public List<Integer> signDates;

    public static class SignDateListBean {

        public int day;
        public String integral;
    }
}
