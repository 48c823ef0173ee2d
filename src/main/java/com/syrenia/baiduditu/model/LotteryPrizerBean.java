/*
 * Plain holder for one prize record: creation time, prize name and phone.
 */
package com.syrenia.baiduditu.model;

public class LotteryPrizerBean {

    public String createTime;
    public String prizeName;
    public String phone;
}
