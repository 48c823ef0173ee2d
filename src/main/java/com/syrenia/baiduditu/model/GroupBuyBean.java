/*
 * Holds only an order number string and has no behavior.
 */
package com.syrenia.baiduditu.model;

public class GroupBuyBean {
    public String orderNo;
}
