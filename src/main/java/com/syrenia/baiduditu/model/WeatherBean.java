/*
 * Holds one weather record for a district: conditions, temperatures, wind, humidity and image URL
 * as strings, plus record and district ids.
 */
package com.syrenia.baiduditu.model;

public class WeatherBean {

    public String district;
    public String weather;
    public String temp;
    public String feelsLike;
    public String windDir;
    public String windClass;
    public String relativeHumidity;
    public String imageUrl;
    public String date;
    public int recordId;
    public String delFlag;
    public int districtId;
    public String upTime;
    public Object userId;
}
