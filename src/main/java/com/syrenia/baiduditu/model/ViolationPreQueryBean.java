/*
 * Holds a pre-query response: a deduct flag, notice text and trade number as strings.
 */
package com.syrenia.baiduditu.model;

public class ViolationPreQueryBean {

    public String isDeduct;
    public String notice;
    public String tradeNo;
}
