/*
 * Holds one record's time, user phone, reason and amount strings.
 */
package com.syrenia.baiduditu.model;

public class ReturnsDetailedBean {
    public String createTime;
    public String userPhone;
    public String reason;
    public String amount;
}
