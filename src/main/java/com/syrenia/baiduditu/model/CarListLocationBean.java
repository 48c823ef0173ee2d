/*
 * Bundles an amount string, a list of failed plates with status codes, a list of successful plates
 * with costs, and a list of LocationBean items, and makes the whole tree Parcelable. The outer
 * write and read pair fixes the order: amount, failCarPlateList, successList, successCarPlateList.
 * Each of the two nested classes parcels two strings. The two nested-bean lists use writeList and
 * readList, which store each element's class name. successList uses writeTypedList and
 * createTypedArrayList, which store no class name and depend on LocationBean.CREATOR.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CarListLocationBean implements Parcelable {

    public String amount;
    public List<FailCarPlateListBean> failCarPlateList;
    public ArrayList<LocationBean> successList;
    public List<SuccessCarPlateListBean> successCarPlateList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeList(this.failCarPlateList);
        // writeTypedList also writes a null list as -1, but createTypedArrayList turns that back
        // into null. So successList can come back null while the other two lists cannot.
        dest.writeTypedList(this.successList);
        dest.writeList(this.successCarPlateList);
    }

    public CarListLocationBean() {
    }

    protected CarListLocationBean(Parcel in) {
        this.amount = in.readString();
        // readList adds nothing for a list written as null, so on this path failCarPlateList and
        // successCarPlateList always end up as lists, possibly empty.
        this.failCarPlateList = new ArrayList<FailCarPlateListBean>();
        // The class loader is how readList resolves FailCarPlateListBean's CREATOR from the class
        // name stored with each element.
        in.readList(this.failCarPlateList, FailCarPlateListBean.class.getClassLoader());
        // Typed lists carry no per-element class name, so this read must use the same element
        // creator that matches the type written.
        this.successList = in.createTypedArrayList(LocationBean.CREATOR);
        this.successCarPlateList = new ArrayList<SuccessCarPlateListBean>();
        in.readList(this.successCarPlateList, SuccessCarPlateListBean.class.getClassLoader());
    }

    public static final Creator<CarListLocationBean> CREATOR = new Creator<CarListLocationBean>() {
        @Override
        public CarListLocationBean createFromParcel(Parcel source) {
            return new CarListLocationBean(source);
        }

        @Override
        public CarListLocationBean[] newArray(int size) {
            return new CarListLocationBean[size];
        }
    };

    public static class FailCarPlateListBean implements Parcelable {

        public String carPlate;
        public String statusCode;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.carPlate);
            dest.writeString(this.statusCode);
        }

        public FailCarPlateListBean() {
        }

        /**
         * Fills both fields directly, whereas the no-argument constructor leaves them null.
         */
        public FailCarPlateListBean(String carPlate, String statusCode) {
            this.carPlate = carPlate;
            this.statusCode = statusCode;
        }

        protected FailCarPlateListBean(Parcel in) {
            this.carPlate = in.readString();
            this.statusCode = in.readString();
        }

        public static final Creator<FailCarPlateListBean> CREATOR = new Creator<FailCarPlateListBean>() {
            @Override
            public FailCarPlateListBean createFromParcel(Parcel source) {
                return new FailCarPlateListBean(source);
            }

            @Override
            public FailCarPlateListBean[] newArray(int size) {
                return new FailCarPlateListBean[size];
            }
        };
    }

    /**
     * Same two-string layout as FailCarPlateListBean, with cost in place of statusCode.
     */
    public static class SuccessCarPlateListBean implements Parcelable {

        public String carPlate;
        public String cost;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.carPlate);
            dest.writeString(this.cost);
        }

        public SuccessCarPlateListBean() {
        }

        protected SuccessCarPlateListBean(Parcel in) {
            this.carPlate = in.readString();
            this.cost = in.readString();
        }

        public static final Creator<SuccessCarPlateListBean> CREATOR = new Creator<SuccessCarPlateListBean>() {
            @Override
            public SuccessCarPlateListBean createFromParcel(Parcel source) {
                return new SuccessCarPlateListBean(source);
            }

            @Override
            public SuccessCarPlateListBean[] newArray(int size) {
                return new SuccessCarPlateListBean[size];
            }
        };
    }
}
