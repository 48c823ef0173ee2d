/*
 * Holds a payment number and its pay type, both as Strings.
 */
package com.syrenia.baiduditu.model;

public class MixPayToPayBean {

    public String payNo;
    public String payType;//支付方式
}
