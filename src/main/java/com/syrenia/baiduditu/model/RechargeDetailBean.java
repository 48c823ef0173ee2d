/*
 * Holds one recharge record's type, name, time, poll and isPay strings.
 */
package com.syrenia.baiduditu.model;

public class RechargeDetailBean {
    public String typeName;
    public String createTime;
    public String poll;
    public String type;
    public String isPay;
}
