/*
 * Holds eight strings, a list of SpecialLineBean routes and an isShow int, and makes them
 * Parcelable. The Parcel constructor reads the eight strings, then the typed routes list, then
 * isShow, matching writeToParcel's order exactly.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarSearchBean implements Parcelable {

    public String carPlate;
    public String phone;
    public String contact;
    public String carLength;
    public String carLengthValue;
    public String carModelValue;
    public String carModel;
    public String carId;
    public List<SpecialLineBean> routes;
    /**
     * The default of 1 applies only to the no-argument constructor; the Parcel constructor
     * replaces it with the written value.
     */
    public int isShow = 1;

    public CarSearchBean() {
    }


    protected CarSearchBean(Parcel in) {
        carPlate = in.readString();
        phone = in.readString();
        contact = in.readString();
        carLength = in.readString();
        carLengthValue = in.readString();
        carModelValue = in.readString();
        carModel = in.readString();
        carId = in.readString();
        // createTypedArrayList returns null when routes was written as null. It builds each route
        // with SpecialLineBean.CREATOR because typed lists store no class names.
        routes = in.createTypedArrayList(SpecialLineBean.CREATOR);
        isShow = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carPlate);
        dest.writeString(phone);
        dest.writeString(contact);
        dest.writeString(carLength);
        dest.writeString(carLengthValue);
        dest.writeString(carModelValue);
        dest.writeString(carModel);
        dest.writeString(carId);
        dest.writeTypedList(routes);
        dest.writeInt(isShow);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CarSearchBean> CREATOR = new Creator<CarSearchBean>() {
        @Override
        public CarSearchBean createFromParcel(Parcel in) {
            return new CarSearchBean(in);
        }

        @Override
        public CarSearchBean[] newArray(int size) {
            return new CarSearchBean[size];
        }
    };
}
