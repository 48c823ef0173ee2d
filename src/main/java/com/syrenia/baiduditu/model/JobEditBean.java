/*
 * Form state for editing a job. Start and destination are each split into province, city and
 * district with a geocode string, and several fields are paired with a counterpart ending in
 * Value. All fields are strings, with no logic.
 */
package com.syrenia.baiduditu.model;

public class JobEditBean {
    public String startProvince;
    public String startProvinceGeocode;
    public String carModel;
    public String startCity;
    public String toCityGeocode;
    public String isOpen;
    public String startDistrict;
    public String toDistrict;
    public String carModelValue;
    public String isPractice;
    public String salary;
    public String workLicenseValue;
    public String remark;
    public String startCityGeocode;
    public String toCity;
    public String taskNo;
    public String driverAgeValue;
    public String toProvinceGeocode;
    public String carLengthValue;
    public String ageRange;
    public String driverAge;
    public String startDistrictGeocode;
    public String toProvince;
    public String driverClass;
    public String carLength;
    public String toDistrictGeocode;
    public String isPracticeValue;
    public String workLicense;
}
