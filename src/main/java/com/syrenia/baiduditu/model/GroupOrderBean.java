/*
 * List-level view of a group-buy order. totalPoint and totalGoodsNum are ints and totalAmount is a
 * double, while every status field is a string.
 */
package com.syrenia.baiduditu.model;

public class GroupOrderBean {
    public String goodsUnit;
    public String goodsTitle;
    public int totalPoint;
    public String groupNo;
    public int totalGoodsNum;
    public String orderNo;
    public String status;
    public String refundStatus;
    public String groupStatus;
    public String imgUrl;
    public double totalAmount;
}
