/*
 * Plain holder of seven public string fields; cost and endTime are also kept as strings.
 */
package com.syrenia.baiduditu.model;

public class ArriveHistoryBean {

    public String cost;
    public String province;
    public String city;
    public String area;
    public String endTime;
    public String address;
    public String carPlate;
}
