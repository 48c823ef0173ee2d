/*
 * Plain holder of twenty-three public string fields with no behaviour. Four choices come as a
 * field paired with a matching Value field: carModel, isPractice, carLength and workLicense. The
 * start province, start city and destination city each also have a separate Geocode string.
 */
package com.syrenia.baiduditu.model;

public class DriverResumeBean {

    public String startProvince;
    public String startCity;
    public String toCity;
    public String startProvinceGeocode;
    public String startCityGeocode;
    public String toCityGeocode;
    public String isOpen;
    public String startDate;
    public String carModel;
    public String carModelValue;
    public String isFirst;
    public String isPractice;
    public String isPracticeValue;
    public String carLength;
    public String carLengthValue;
    public String driverClass;
    public String driverAge;
    public String issueDate;
    public String workLicense;
    public String workLicenseValue;
    public String remark;
    public String address;
    public String maxDriverAge;
}
