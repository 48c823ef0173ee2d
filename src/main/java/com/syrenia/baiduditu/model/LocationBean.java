/*
 * Holds one position record (contact details, coordinates, speed, distance, times and a start
 * point) plus a nested weather object, and lets both pass through Android Parcels. Each class
 * writes its fields into a Parcel in a fixed sequence. Each class's CREATOR rebuilds an instance
 * through a protected Parcel constructor that reads that same sequence back. The parcel stores no
 * field names, so the write list and the read list must keep the same order and types. If one
 * changes without the other, every later value lands in the wrong field.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationBean implements Parcelable {

    /**
     * Every field here is a String, including coordinates, speed and times; this class never
     * parses or checks them.
     */
    public String carPlate;
    public String contact;
    public String positionId;
    public String phone;
    public String address;
    public String spd;
    public String distance;
    public String positionTime;
    public String createTime;
    public String longitude;
    public String latitude;
    public String longitudeRight;
    public String latitudeRight;
    public String isOffline;
    public String startAddress;
    public String startLongitude;
    public String startLatitude;
    /**
     * May be null: writeParcelable and readParcelable both carry a null marker, so a missing
     * weather object survives the round trip.
     */
    public WeatherMapBean weatherMap;


    /**
     * Returns 0 because no field holds a file descriptor, so no special-contents flag is needed.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * The write sequence differs from the declaration order: positionId comes first, carPlate
     * fourth, and latitudeRight before longitudeRight. The Parcel constructor mirrors this exact
     * sequence, so any new field must be added at the same position in both.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.positionId);
        dest.writeString(this.contact);
        dest.writeString(this.phone);
        dest.writeString(this.carPlate);
        dest.writeString(this.address);
        dest.writeString(this.spd);
        dest.writeString(this.distance);
        dest.writeString(this.positionTime);
        dest.writeString(this.createTime);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.isOffline);
        dest.writeString(this.latitudeRight);
        dest.writeString(this.longitudeRight);
        dest.writeString(this.startAddress);
        dest.writeString(this.startLongitude);
        dest.writeString(this.startLatitude);
        // Written last, after all strings; writeParcelable stores the object's class name before
        // its fields and passes flags on to the nested write.
        dest.writeParcelable(this.weatherMap, flags);
    }

    /**
     * No-arg constructor for building an instance and setting fields directly; the Parcel
     * constructor is only for unparcelling.
     */
    public LocationBean() {
    }

    /**
     * Reads the strings in exactly the writeToParcel sequence; readString returns null wherever
     * null was written.
     */
    protected LocationBean(Parcel in) {
        this.positionId = in.readString();
        this.contact = in.readString();
        this.phone = in.readString();
        this.carPlate = in.readString();
        this.address = in.readString();
        this.spd = in.readString();
        this.distance = in.readString();
        this.positionTime = in.readString();
        this.createTime = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.isOffline = in.readString();
        this.latitudeRight = in.readString();
        this.longitudeRight = in.readString();
        this.startAddress = in.readString();
        this.startLongitude = in.readString();
        this.startLatitude = in.readString();
        // WeatherMapBean's class loader is passed so the stored class name can be resolved to its
        // CREATOR during the read.
        this.weatherMap = in.readParcelable(WeatherMapBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling; newArray lets
     * typed arrays of this class be rebuilt.
     */
    public static final Parcelable.Creator<LocationBean> CREATOR =
            new Parcelable.Creator<LocationBean>() {
                @Override public LocationBean createFromParcel(Parcel source) {
                    return new LocationBean(source);
                }

                @Override public LocationBean[] newArray(int size) {
                    return new LocationBean[size];
                }
            };

    /**
     * Unlike the outer class, its fourteen String fields are parcelled in declaration order.
     */
    public static class WeatherMapBean implements Parcelable {

        public String date;
        public String temp;
        public String windDir;
        public String delFlag;
        public String userId;
        public String windClass;
        public String recordId;
        public String feelsLike;
        public String upTime;
        public String districtId;
        public String district;
        public String imageUrl;
        public String relativeHumidity;
        public String weather;

        @Override public int describeContents() {
            return 0;
        }

        /**
         * The Parcel constructor below reads these fourteen strings back in this same order.
         */
        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.date);
            dest.writeString(this.temp);
            dest.writeString(this.windDir);
            dest.writeString(this.delFlag);
            dest.writeString(this.userId);
            dest.writeString(this.windClass);
            dest.writeString(this.recordId);
            dest.writeString(this.feelsLike);
            dest.writeString(this.upTime);
            dest.writeString(this.districtId);
            dest.writeString(this.district);
            dest.writeString(this.imageUrl);
            dest.writeString(this.relativeHumidity);
            dest.writeString(this.weather);
        }

        public WeatherMapBean() {
        }

        protected WeatherMapBean(Parcel in) {
            this.date = in.readString();
            this.temp = in.readString();
            this.windDir = in.readString();
            this.delFlag = in.readString();
            this.userId = in.readString();
            this.windClass = in.readString();
            this.recordId = in.readString();
            this.feelsLike = in.readString();
            this.upTime = in.readString();
            this.districtId = in.readString();
            this.district = in.readString();
            this.imageUrl = in.readString();
            this.relativeHumidity = in.readString();
            this.weather = in.readString();
        }

        public static final Parcelable.Creator<WeatherMapBean> CREATOR =
                new Parcelable.Creator<WeatherMapBean>() {
                    @Override public WeatherMapBean createFromParcel(Parcel source) {
                        return new WeatherMapBean(source);
                    }

                    @Override public WeatherMapBean[] newArray(int size) {
                        return new WeatherMapBean[size];
                    }
                };
    }
}
