package com.syrenia.baiduditu.model;

/**
 * Vehicle identity. carTypeLabel is carried alongside the raw carType.
 */
public class CarInfoBean {

    public String carPlate;
    public String engineNum;
    public String vin;
    public String carType;
    public String carTypeLabel;
}
