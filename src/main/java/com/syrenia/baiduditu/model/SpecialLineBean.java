/*
 * Holds one route with its id, name, show flag, close flag and count, and passes it between
 * components as a Parcel. The Parcel constructor reads fields in the same order writeToParcel
 * writes them.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialLineBean implements Parcelable {

    public String routeId;
    public String routeName;
    public int isShow;
    /**
     * Starts true for beans built with the public constructor; a copy from a Parcel takes the
     * written value instead.
     */
    public boolean closeShow = true;
    public String count;

    public SpecialLineBean(String routeId, String routeName) {
        this.routeId = routeId;
        this.routeName = routeName;
    }

    protected SpecialLineBean(Parcel in) {
        routeId = in.readString();
        routeName = in.readString();
        isShow = in.readInt();
        // The flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        closeShow = in.readByte() != 0;
        count = in.readString();
    }

    public static final Creator<SpecialLineBean> CREATOR = new Creator<SpecialLineBean>() {
        @Override
        public SpecialLineBean createFromParcel(Parcel in) {
            return new SpecialLineBean(in);
        }

        @Override
        public SpecialLineBean[] newArray(int size) {
            return new SpecialLineBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(routeId);
        parcel.writeString(routeName);
        parcel.writeInt(isShow);
        parcel.writeByte((byte) (closeShow ? 1 : 0));
        parcel.writeString(count);

    }
}
