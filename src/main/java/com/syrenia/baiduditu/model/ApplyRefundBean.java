/*
 * Plain holder of two public strings, backStatus and backMoney, with no behaviour.
 */
package com.syrenia.baiduditu.model;

public class ApplyRefundBean {

    public String backStatus;
    public String backMoney;
}
