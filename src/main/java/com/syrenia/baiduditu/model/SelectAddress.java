package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectAddress implements Parcelable {

    public String address;
    public String area;
    public double lat;
    public double lng;
    public String province;
    public String city;

    public SelectAddress() {

    }

    /**
     * Reads fields in the same order writeToParcel writes them: address, area, lat, lng,
     * province and city.
     */
    protected SelectAddress(Parcel in) {
        this.address = in.readString();
        this.area = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.province = in.readString();
        this.city = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must stay address, area, lat, lng, province, city to match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(area);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(province);
        dest.writeString(city);
    }

    public static final Creator<SelectAddress> CREATOR = new Creator<SelectAddress>() {
        @Override
        public SelectAddress createFromParcel(Parcel source) {
            return new SelectAddress(source);
        }

        @Override
        public SelectAddress[] newArray(int size) {
            return new SelectAddress[size];
        }
    };
}
