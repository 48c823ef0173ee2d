/*
 * Holds the result of one sign-in: integral earned, counts, month total and two flags.
 */
package com.syrenia.baiduditu.model;

public class SignInBean {

    public String signIntegral;
    public boolean isBingoDay;
    public String signCount;
    public String continueCount;
    public String monthIntegral;
    public boolean firstSign;
}
