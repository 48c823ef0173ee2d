/*
 * Plain record of one track entry with its date range and cost, all stored as strings.
 */
package com.syrenia.baiduditu.model;

public class HistoryTrackBean {
    public String carPlate;
    public String contact;
    public String startDate;
    public String endDate;
    public String createTime;
    public String cost;
    public String traceId;
    public String phone;
}
