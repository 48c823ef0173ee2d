/*
 * Holds one order's sender and receiver addresses, contacts, coordinates and region codes, plus
 * goods, vehicle and order number, all as public strings with no behaviour.
 */
package com.syrenia.baiduditu.model;

public class SendOrderDetailBean {

    public String sendProvince;
    public String sendCity;
    public String sendArea;
    public String sendAddress;
    /**
     * Coordinates are strings here, unlike the doubles in SelectAddress, so callers must parse
     * them before doing any map math.
     */
    public String sendLongitude;
    public String sendLatitude;
    public String sendPhone;
    public String sendContact;
    public String toProvince;
    public String toCity;
    public String toArea;
    public String toAddress;
    public String toLongitude;
    public String toLatitude;
    public String toPhone;
    public String toContact;
    public String goodsName;
    public String goodsNum;
    public String goodsFare;
    public String goodsAmount;
    public String goodsWeight;
    public String goodsRemark;
    public String carId;
    public String carPlate;
    public String carContact;
    public String carPhone;
    public String sendProvinceCode;
    public String sendCityCode;
    public String sendAreaCode;
    public String toProvinceCode;
    public String toCityCode;
    public String toAreaCode;
    public String orderNo;
}
