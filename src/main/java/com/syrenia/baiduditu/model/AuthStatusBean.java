/*
 * Holds fourteen public string fields and makes them Parcelable, so an instance can travel inside
 * an Intent or Bundle. writeToParcel and the Parcel constructor list the fields in the same order.
 * CREATOR is what the platform calls to rebuild an instance from that stream.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthStatusBean implements Parcelable {

    public String owner;
    public String driverNum;
    public String carPlate;
    public String isAuth;
    public String isLicense;
    public String name;
    public String IdNum;
    public String driverName;
    public String vin;
    public String isDriver;
    public String carClass;
    public String licensePoll;
    public String driverPoll;
    public String authPoll;

    /**
     * Returning 0 means the parcelled contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field, including the is-prefixed ones, is written as a string, so a null field is
        // written as null and reads back as null.
        dest.writeString(this.owner);
        dest.writeString(this.driverNum);
        dest.writeString(this.carPlate);
        dest.writeString(this.isAuth);
        dest.writeString(this.isLicense);
        dest.writeString(this.name);
        dest.writeString(this.IdNum);
        dest.writeString(this.driverName);
        dest.writeString(this.vin);
        dest.writeString(this.isDriver);
        dest.writeString(this.carClass);
        dest.writeString(this.licensePoll);
        dest.writeString(this.driverPoll);
        dest.writeString(this.authPoll);
    }

    public AuthStatusBean() {
    }

    /**
     * Reads must follow the write order exactly. Adding a field to only one of the two methods
     * would shift every later value.
     */
    protected AuthStatusBean(Parcel in) {
        this.owner = in.readString();
        this.driverNum = in.readString();
        this.carPlate = in.readString();
        this.isAuth = in.readString();
        this.isLicense = in.readString();
        this.name = in.readString();
        this.IdNum = in.readString();
        this.driverName = in.readString();
        this.vin = in.readString();
        this.isDriver = in.readString();
        this.carClass = in.readString();
        this.licensePoll = in.readString();
        this.driverPoll = in.readString();
        this.authPoll = in.readString();
    }

    public static final Creator<AuthStatusBean> CREATOR = new Creator<AuthStatusBean>() {
        @Override
        public AuthStatusBean createFromParcel(Parcel source) {
            return new AuthStatusBean(source);
        }

        @Override
        public AuthStatusBean[] newArray(int size) {
            return new AuthStatusBean[size];
        }
    };
}
