/*
 * Holds three strings and an int and makes them Parcelable. The fields go in and out in the order
 * carPlate, authId, agentNote, status, with authId written as a four-byte int.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CarAuthBean implements Parcelable {

    public String carPlate;
    public int authId;
    public String agentNote;
    public String status;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carPlate);
        dest.writeInt(this.authId);
        dest.writeString(this.agentNote);
        dest.writeString(this.status);
    }

    /**
     * With this constructor, authId starts at 0 and the strings start as null.
     */
    public CarAuthBean() {
    }

    /**
     * The read sequence of string, int, string, string must match the write sequence, or authId
     * would be read from string bytes.
     */
    protected CarAuthBean(Parcel in) {
        this.carPlate = in.readString();
        this.authId = in.readInt();
        this.agentNote = in.readString();
        this.status = in.readString();
    }

    public static final Creator<CarAuthBean> CREATOR = new Creator<CarAuthBean>() {
        @Override
        public CarAuthBean createFromParcel(Parcel source) {
            return new CarAuthBean(source);
        }

        @Override
        public CarAuthBean[] newArray(int size) {
            return new CarAuthBean[size];
        }
    };
}
