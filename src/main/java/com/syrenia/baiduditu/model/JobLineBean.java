/*
 * One route line from a start area to a destination area, each split into province, city and
 * district with geocodes, plus an isShowCheck int. It is Parcelable, and writeToParcel and the
 * Parcel constructor share one field order.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class JobLineBean implements Parcelable {
    public String startCity;
    public String startProvince;
    public String toCity;
    public String lineId;
    public String startCityGeocode;
    public String startProvinceGeocode;
    /**
     * The only int field; it defaults to 0 and is parcelled last with writeInt.
     */
    public int isShowCheck;
    public String toCityGeocode;
    public String toProvince;
    public String startDistrict;
    public String startDistrictGeocode;
    public String toProvinceGeocode;
    public String toDistrict;
    public String toDistrictGeocode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order does not follow the declaration. After startCityGeocode come the
        // destination district, its geocode and the province geocodes, and isShowCheck comes last.
        // The constructor repeats exactly this sequence.
        dest.writeString(this.startCity);
        dest.writeString(this.startProvince);
        dest.writeString(this.toCity);
        dest.writeString(this.lineId);
        dest.writeString(this.startCityGeocode);
        dest.writeString(this.toDistrict);
        dest.writeString(this.toDistrictGeocode);
        dest.writeString(this.toProvinceGeocode);
        dest.writeString(this.startDistrictGeocode);
        dest.writeString(this.startProvinceGeocode);
        dest.writeString(this.toCityGeocode);
        dest.writeString(this.toProvince);
        dest.writeString(this.startDistrict);
        dest.writeInt(this.isShowCheck);
    }

    public JobLineBean() {
    }

    /**
     * Mirrors the write sequence field by field. Swapping two string reads here would silently
     * exchange their values.
     */
    protected JobLineBean(Parcel in) {
        this.startCity = in.readString();
        this.startProvince = in.readString();
        this.toCity = in.readString();
        this.lineId = in.readString();
        this.startCityGeocode = in.readString();
        this.toDistrict = in.readString();
        this.toDistrictGeocode = in.readString();
        this.toProvinceGeocode = in.readString();
        this.startDistrictGeocode = in.readString();
        this.startProvinceGeocode = in.readString();
        this.toCityGeocode = in.readString();
        this.toProvince = in.readString();
        this.startDistrict = in.readString();
        this.isShowCheck = in.readInt();
    }

    /**
     * The framework entry point that rebuilds instances through the constructor above; newArray
     * only allocates.
     */
    public static final Parcelable.Creator<JobLineBean> CREATOR = new Parcelable.Creator<JobLineBean>() {
        @Override
        public JobLineBean createFromParcel(Parcel source) {
            return new JobLineBean(source);
        }

        @Override
        public JobLineBean[] newArray(int size) {
            return new JobLineBean[size];
        }
    };
}
