/*
 * Holds an isCoupon string and an ArrayList of coupon entries. Only the nested ListBean is
 * Parcelable, so entries can be parcelled on their own, while CouponBean itself implements no
 * Parcelable.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CouponBean {

    public String isCoupon;
    public ArrayList<ListBean> list;

    /**
     * One coupon made of eleven strings and a discount double, parcelled in a fixed order.
     */
    public static class ListBean implements Parcelable {
        public String couponName;
        public String useNote;
        public String isValid;
        /**
         * discount is the only numeric field; validFrom, validTo and the is-prefixed flags are all
         * strings.
         */
        public double discount;
        public String couponNo;
        public String validFrom;
        public String discountNote;
        public String isExpire;
        public String validTo;
        public String remark;
        public String type;
        public String status;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.couponName);
            dest.writeString(this.useNote);
            dest.writeString(this.isValid);
            // The double sits fourth in the stream, between isValid and couponNo. The constructor
            // must read it at the same position, or every later string is misread.
            dest.writeDouble(this.discount);
            dest.writeString(this.couponNo);
            dest.writeString(this.validFrom);
            dest.writeString(this.discountNote);
            dest.writeString(this.isExpire);
            dest.writeString(this.validTo);
            dest.writeString(this.remark);
            dest.writeString(this.type);
            dest.writeString(this.status);
        }

        /**
         * Leaves discount at 0.0 and every string null.
         */
        public ListBean() {
        }

        protected ListBean(Parcel in) {
            this.couponName = in.readString();
            this.useNote = in.readString();
            this.isValid = in.readString();
            this.discount = in.readDouble();
            this.couponNo = in.readString();
            this.validFrom = in.readString();
            this.discountNote = in.readString();
            this.isExpire = in.readString();
            this.validTo = in.readString();
            this.remark = in.readString();
            this.type = in.readString();
            this.status = in.readString();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
