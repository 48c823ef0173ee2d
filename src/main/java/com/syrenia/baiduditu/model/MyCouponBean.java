/*
 * Carries one coupon's name, notes, validity range, type, expiry flag and numeric discount, and
 * can travel through a Parcel. writeToParcel and the Parcel constructor handle the same ten fields
 * in the same order, and CREATOR calls the constructor to rebuild instances.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyCouponBean implements Parcelable {

    public String couponName;
    public String useNote;
    /**
     * The one numeric field; it is written with writeDouble in third place and must be read with
     * readDouble there, or every later string shifts.
     */
    public double discount;
    public String couponNo;
    public String remark;
    public String validFrom;
    public String discountNote;
    public String type;
    public String isExpire;
    public String validTo;

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Ten values in declaration order; only discount uses a non-string write.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponName);
        dest.writeString(this.useNote);
        dest.writeDouble(this.discount);
        dest.writeString(this.couponNo);
        dest.writeString(this.remark);
        dest.writeString(this.validFrom);
        dest.writeString(this.discountNote);
        dest.writeString(this.type);
        dest.writeString(this.isExpire);
        dest.writeString(this.validTo);
    }

    public MyCouponBean() {
    }

    protected MyCouponBean(Parcel in) {
        this.couponName = in.readString();
        this.useNote = in.readString();
        this.discount = in.readDouble();
        this.couponNo = in.readString();
        this.remark = in.readString();
        this.validFrom = in.readString();
        this.discountNote = in.readString();
        this.type = in.readString();
        this.isExpire = in.readString();
        this.validTo = in.readString();
    }

    /**
     * Android reads this public static field to rebuild instances and arrays of this class.
     */
    public static final Parcelable.Creator<MyCouponBean> CREATOR = new Parcelable.Creator<MyCouponBean>() {
        @Override public MyCouponBean createFromParcel(Parcel source) {
            return new MyCouponBean(source);
        }

        @Override public MyCouponBean[] newArray(int size) {
            return new MyCouponBean[size];
        }
    };
}
