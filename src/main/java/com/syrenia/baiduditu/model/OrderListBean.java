/*
 * Carries one order record as public string fields and lets it cross Android component or process
 * boundaries as a Parcelable. writeToParcel flattens all 26 fields in a fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence, so the two
 * lists together form one wire format. Adding a field means appending it at the same position in
 * both methods.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderListBean implements Parcelable {
    public String sendCity;
    public String sendLatitude;
    public String toArea;
    public String sendProvince;
    public String carPhone;
    public String toAddress;
    public String sendLongitude;
    public String carPlate;
    public String sendContact;
    public String isOwner;
    public String isInsure;
    public String toContact;
    public String orderNo;
    public String toPhone;
    public String carContact;
    public String sendArea;
    public String toCity;
    public String sendAddress;
    public String toLongitude;
    public String carId;
    public String insureNo;
    public String sendPhone;
    public String toProvince;
    public String toLatitude;
    public String status;
    public String createTime;

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so the parcel carries no special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is a String and is written with writeString; a null field is written as null
        // and read back as null, and latitude and longitude pass through as text with no numeric
        // parsing.
        dest.writeString(this.sendCity);
        dest.writeString(this.sendLatitude);
        dest.writeString(this.toArea);
        dest.writeString(this.sendProvince);
        dest.writeString(this.carPhone);
        dest.writeString(this.toAddress);
        dest.writeString(this.sendLongitude);
        dest.writeString(this.carPlate);
        dest.writeString(this.sendContact);
        dest.writeString(this.isOwner);
        dest.writeString(this.isInsure);
        dest.writeString(this.toContact);
        dest.writeString(this.orderNo);
        dest.writeString(this.toPhone);
        dest.writeString(this.carContact);
        dest.writeString(this.sendArea);
        dest.writeString(this.toCity);
        dest.writeString(this.sendAddress);
        dest.writeString(this.toLongitude);
        dest.writeString(this.carId);
        dest.writeString(this.insureNo);
        dest.writeString(this.sendPhone);
        dest.writeString(this.toProvince);
        dest.writeString(this.toLatitude);
        dest.writeString(this.status);
        dest.writeString(this.createTime);
    }

    /**
     * Leaves every field null until the caller assigns it.
     */
    public OrderListBean() {
    }

    protected OrderListBean(Parcel in) {
        // Reads follow writeToParcel one for one; because a Parcel is a positional stream,
        // swapping two reads here, say sendCity and sendLatitude, would silently store each value
        // in the other field.
        this.sendCity = in.readString();
        this.sendLatitude = in.readString();
        this.toArea = in.readString();
        this.sendProvince = in.readString();
        this.carPhone = in.readString();
        this.toAddress = in.readString();
        this.sendLongitude = in.readString();
        this.carPlate = in.readString();
        this.sendContact = in.readString();
        this.isOwner = in.readString();
        this.isInsure = in.readString();
        this.toContact = in.readString();
        this.orderNo = in.readString();
        this.toPhone = in.readString();
        this.carContact = in.readString();
        this.sendArea = in.readString();
        this.toCity = in.readString();
        this.sendAddress = in.readString();
        this.toLongitude = in.readString();
        this.carId = in.readString();
        this.insureNo = in.readString();
        this.sendPhone = in.readString();
        this.toProvince = in.readString();
        this.toLatitude = in.readString();
        this.status = in.readString();
        this.createTime = in.readString();
    }

    /**
     * Android rebuilds the object through this static CREATOR; createFromParcel hands the parcel
     * to the protected constructor, and newArray returns a null-filled array of the requested
     * size.
     */
    public static final Parcelable.Creator<OrderListBean> CREATOR = new Parcelable.Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel source) {
            return new OrderListBean(source);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            return new OrderListBean[size];
        }
    };
}
