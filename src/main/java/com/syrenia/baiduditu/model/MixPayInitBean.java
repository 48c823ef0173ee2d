/*
 * Holds payment-mode flags and split amounts, all as Strings, without parsing.
 */
package com.syrenia.baiduditu.model;

public class MixPayInitBean {

    public String isMixPay;
    public String isWalletPay;
    public String isWxPay;
    public String mixWalletAmount;
    public String mixWalletStatus;
    public String mixWxAmount;
    public String usableAmount;

}
