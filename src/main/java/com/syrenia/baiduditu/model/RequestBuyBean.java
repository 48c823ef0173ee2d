/*
 * Holds a purchase request's product, scheme, route, goods, insured-party and contact fields, and
 * lets it travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor share one field sequence, which differs from the declaration order. Every value is a
 * string except payMoney. Adding a field means inserting it at the same position in both methods.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestBuyBean implements Parcelable {
    public String title;
    public String certificateNo;
    public String truckPlate;
    public String productCode;
    public String rate;
    public String mianPei;
    public String orderNo;
    /**
     * payMoney is the only non-string field: it defaults to 0.0 and travels as a double.
     */
    public double payMoney;
    public String startDate;
    public String finishProvince;
    public String startProvinceCode;
    public String amount;
    public String startCity;
    public String sendName;
    public String rateNote;
    public String startCityCode;
    public String schemeName;
    public String finishArea;
    public String startProvince;
    public String finishProvinceCode;
    public String insurantMobile;
    public String receiptName;
    public String finishAreaCode;
    public String goodsName;
    public String startAreaCode;
    public String sendMobile;
    public String finishCity;
    public String finishCityCode;
    public String startArea;
    public String openNavigation;
    public String carPlate;
    public String insurantName;
    public String receiptMobile;
    public String personnelType;
    public String schemeCode;
    public String certificateType;

    /**
     * Leaves the strings null and payMoney at 0.0; callers fill the fields one by one before
     * parceling.
     */
    public RequestBuyBean() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 36 values in a fixed order: 35 strings, plus writeDouble for payMoney at position
        // 21, between rate and personnelType. A null string round-trips as null through
        // writeString and readString.
        dest.writeString(this.title);
        dest.writeString(this.productCode);
        dest.writeString(this.schemeCode);
        dest.writeString(this.amount);
        dest.writeString(this.goodsName);
        dest.writeString(this.carPlate);
        dest.writeString(this.truckPlate);
        dest.writeString(this.startProvince);
        dest.writeString(this.startProvinceCode);
        dest.writeString(this.startCity);
        dest.writeString(this.startCityCode);
        dest.writeString(this.startArea);
        dest.writeString(this.startAreaCode);
        dest.writeString(this.finishProvince);
        dest.writeString(this.finishProvinceCode);
        dest.writeString(this.finishCity);
        dest.writeString(this.finishCityCode);
        dest.writeString(this.finishArea);
        dest.writeString(this.finishAreaCode);
        dest.writeString(this.rate);
        dest.writeDouble(this.payMoney);
        dest.writeString(this.personnelType);
        dest.writeString(this.insurantName);
        dest.writeString(this.certificateType);
        dest.writeString(this.certificateNo);
        dest.writeString(this.insurantMobile);
        dest.writeString(this.sendName);
        dest.writeString(this.sendMobile);
        dest.writeString(this.receiptName);
        dest.writeString(this.receiptMobile);
        dest.writeString(this.startDate);
        dest.writeString(this.rateNote);
        dest.writeString(this.mianPei);
        dest.writeString(this.schemeName);
        dest.writeString(this.orderNo);
        dest.writeString(this.openNavigation);
    }

    /**
     * Reads back in the same order as writeToParcel. If readDouble for payMoney moved even one
     * slot, it would consume string data, and every later field from personnelType through
     * openNavigation would receive the wrong value.
     */
    protected RequestBuyBean(Parcel in) {
        this.title = in.readString();
        this.productCode = in.readString();
        this.schemeCode = in.readString();
        this.amount = in.readString();
        this.goodsName = in.readString();
        this.carPlate = in.readString();
        this.truckPlate = in.readString();
        this.startProvince = in.readString();
        this.startProvinceCode = in.readString();
        this.startCity = in.readString();
        this.startCityCode = in.readString();
        this.startArea = in.readString();
        this.startAreaCode = in.readString();
        this.finishProvince = in.readString();
        this.finishProvinceCode = in.readString();
        this.finishCity = in.readString();
        this.finishCityCode = in.readString();
        this.finishArea = in.readString();
        this.finishAreaCode = in.readString();
        this.rate = in.readString();
        this.payMoney = in.readDouble();
        this.personnelType = in.readString();
        this.insurantName = in.readString();
        this.certificateType = in.readString();
        this.certificateNo = in.readString();
        this.insurantMobile = in.readString();
        this.sendName = in.readString();
        this.sendMobile = in.readString();
        this.receiptName = in.readString();
        this.receiptMobile = in.readString();
        this.startDate = in.readString();
        this.rateNote = in.readString();
        this.mianPei = in.readString();
        this.schemeName = in.readString();
        this.orderNo = in.readString();
        this.openNavigation = in.readString();
    }

    /**
     * Android looks up this static factory to rebuild a RequestBuyBean; createFromParcel delegates
     * to the protected constructor, and newArray returns a null-filled array.
     */
    public static final Creator<RequestBuyBean> CREATOR = new Creator<RequestBuyBean>() {
        @Override
        public RequestBuyBean createFromParcel(Parcel source) {
            return new RequestBuyBean(source);
        }

        @Override
        public RequestBuyBean[] newArray(int size) {
            return new RequestBuyBean[size];
        }
    };
}
