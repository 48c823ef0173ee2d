/*
 * Full group-buy order view that adds the receipt fields, payChannel, sendNo, createTime and unit
 * price to the list fields. Numeric fields default to 0 and strings to null, and there is no logic
 * or Parcel support.
 */
package com.syrenia.baiduditu.model;

public class GroupOrderDetailBean {
    public String status;
    public String orderNo;
    public String goodsUnit;
    public String goodsTitle;
    public int totalPoint;
    public String receiptPhone;
    public String receiptName;
    public String receiptAddress;
    public int totalGoodsNum;
    public String refundStatus;
    public double totalAmount;
    public String sendNo;
    public String groupNo;
    public String groupStatus;
    public String payChannel;
    public String imgUrl;
    public double price;
    public String createTime;
    public int sales;
    public int point;
}
