/*
 * Plain record of one position entry. Every value, including distance and the time fields, is a
 * string, so numeric use requires parsing.
 */
package com.syrenia.baiduditu.model;

public class HistorySearchBean {
    public String positionTime;
    public String positionId;
    public String weatherUrl;
    public String spd;
    public String createTime;
    public String weather;
    public String distance;
    public String carPlate;
    public String contact;
    public String address;
    public String phone;
}
