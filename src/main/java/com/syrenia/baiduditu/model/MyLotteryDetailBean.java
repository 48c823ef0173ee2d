/*
 * Holds a prize record's status, times, shipping number, number and prize details, plus a nested
 * delivery address made of contact, phone, province, city, area and street address.
 */
package com.syrenia.baiduditu.model;

public class MyLotteryDetailBean {

    public String status;
    public String createTime;
    public String sendTime;
    public AddressBean address;
    public String sendNo;
    //开奖编号
    public String recordId;
    //开奖号码
    public String luckyNum;
    //奖品名称
    public String prizeName;
    //奖品图标
    public String prizeIcon;


    public static class AddressBean {
        public String contact;
        public String phone;
        public String province;
        public String city;
        public String area;
        public String address;
    }


}
