/*
 * Holds poll, tradeNo, notice and tips as plain strings.
 */
package com.syrenia.baiduditu.model;

public class PreSendCostBean {
    public String poll;
    public String tradeNo;
    public String notice;
    public String tips;
}
