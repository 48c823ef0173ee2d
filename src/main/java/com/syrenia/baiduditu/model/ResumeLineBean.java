/*
 * Holds one route line's start and destination names and geocodes plus an int isShowCheck flag. It
 * carries them as a Parcelable whose write and read methods share one order: seven strings, then
 * one int.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResumeLineBean implements Parcelable {
    public String startCity;
    public String startProvince;
    public String startProvinceGeocode;
    public String toCityGeocode;
    public String toCity;
    public String lineId;
    public String startCityGeocode;
    /**
     * isShowCheck is an int that defaults to 0 and is parceled last, with writeInt and readInt.
     */
    public int isShowCheck;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startCity);
        dest.writeString(this.startProvince);
        dest.writeString(this.startProvinceGeocode);
        dest.writeString(this.toCityGeocode);
        dest.writeString(this.toCity);
        dest.writeString(this.lineId);
        dest.writeString(this.startCityGeocode);
        dest.writeInt(this.isShowCheck);
    }

    /**
     * Leaves all strings null and isShowCheck at 0.
     */
    public ResumeLineBean() {
    }

    protected ResumeLineBean(Parcel in) {
        this.startCity = in.readString();
        this.startProvince = in.readString();
        this.startProvinceGeocode = in.readString();
        this.toCityGeocode = in.readString();
        this.toCity = in.readString();
        this.lineId = in.readString();
        this.startCityGeocode = in.readString();
        this.isShowCheck = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild the object through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ResumeLineBean> CREATOR = new Parcelable.Creator<ResumeLineBean>() {
        @Override
        public ResumeLineBean createFromParcel(Parcel source) {
            return new ResumeLineBean(source);
        }

        @Override
        public ResumeLineBean[] newArray(int size) {
            return new ResumeLineBean[size];
        }
    };
}
