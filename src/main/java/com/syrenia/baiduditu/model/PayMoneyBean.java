/*
 * Holds one payMoney amount as a double, which defaults to 0.0.
 */
package com.syrenia.baiduditu.model;

public class PayMoneyBean {
    public double payMoney;
}
