/*
 * Carries an order number with sender and receiver details (contact, phone, province, city, area
 * and address) and can be passed through a Parcel. The thirteen String fields are written and read
 * in declaration order. That order interleaves sender and receiver fields instead of grouping
 * them, and CREATOR rebuilds instances through the reading constructor.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OneKeyOrderSuccessBean implements Parcelable {

    public String sendCity;
    public String orderNo;
    public String toArea;
    public String toPhone;
    public String sendArea;
    public String sendProvince;
    public String toCity;
    public String toAddress;
    public String sendAddress;
    public String sendContact;
    public String sendPhone;
    public String toContact;
    public String toProvince;

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Thirteen strings in declaration order; the Parcel constructor repeats this exact sequence,
     * and that match alone ties each value to its field, since the parcel stores no names.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sendCity);
        dest.writeString(this.orderNo);
        dest.writeString(this.toArea);
        dest.writeString(this.toPhone);
        dest.writeString(this.sendArea);
        dest.writeString(this.sendProvince);
        dest.writeString(this.toCity);
        dest.writeString(this.toAddress);
        dest.writeString(this.sendAddress);
        dest.writeString(this.sendContact);
        dest.writeString(this.sendPhone);
        dest.writeString(this.toContact);
        dest.writeString(this.toProvince);
    }

    /**
     * No-arg constructor for creating an instance and setting fields directly.
     */
    public OneKeyOrderSuccessBean() {
    }

    /**
     * Mirror of writeToParcel; any change to the order here without the same change there would,
     * for example, put the orderNo value into another field.
     */
    protected OneKeyOrderSuccessBean(Parcel in) {
        this.sendCity = in.readString();
        this.orderNo = in.readString();
        this.toArea = in.readString();
        this.toPhone = in.readString();
        this.sendArea = in.readString();
        this.sendProvince = in.readString();
        this.toCity = in.readString();
        this.toAddress = in.readString();
        this.sendAddress = in.readString();
        this.sendContact = in.readString();
        this.sendPhone = in.readString();
        this.toContact = in.readString();
        this.toProvince = in.readString();
    }

    /**
     * This public static CREATOR is required for Android to unparcel this class and arrays of it.
     */
    public static final Parcelable.Creator<OneKeyOrderSuccessBean> CREATOR =
            new Parcelable.Creator<OneKeyOrderSuccessBean>() {
                @Override public OneKeyOrderSuccessBean createFromParcel(Parcel source) {
                    return new OneKeyOrderSuccessBean(source);
                }

                @Override public OneKeyOrderSuccessBean[] newArray(int size) {
                    return new OneKeyOrderSuccessBean[size];
                }
            };

}
