/*
 * Carries one record of twelve string fields and makes it Parcelable so it can travel in an Intent
 * or Bundle. writeToParcel and the protected constructor share one field order, and that order is
 * the only thing linking written values to fields.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ForRecordBean implements Parcelable {
    public String goodsNo;
    public String imgUrl;
    public String totalPoint;
    public String orderNo;
    public String totalGoodsNum;
    public String createTime;
    public String sendNo;
    public String goodsTitle;
    public String goodsUnit;
    public String status;
    public String phone;
    public String type;

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order. Any new field must be appended here and read at
        // the same position in the constructor below.
        dest.writeString(this.goodsNo);
        dest.writeString(this.imgUrl);
        dest.writeString(this.totalPoint);
        dest.writeString(this.orderNo);
        dest.writeString(this.totalGoodsNum);
        dest.writeString(this.createTime);
        dest.writeString(this.sendNo);
        dest.writeString(this.goodsTitle);
        dest.writeString(this.goodsUnit);
        dest.writeString(this.status);
        dest.writeString(this.phone);
        dest.writeString(this.type);
    }

    public ForRecordBean() {
    }

    /**
     * Mirrors the write order exactly; a missing or extra read shifts every later field.
     */
    protected ForRecordBean(Parcel in) {
        this.goodsNo = in.readString();
        this.imgUrl = in.readString();
        this.totalPoint = in.readString();
        this.orderNo = in.readString();
        this.totalGoodsNum = in.readString();
        this.createTime = in.readString();
        this.sendNo = in.readString();
        this.goodsTitle = in.readString();
        this.goodsUnit = in.readString();
        this.status = in.readString();
        this.phone = in.readString();
        this.type = in.readString();
    }

    /**
     * The framework entry point that calls the Parcel constructor; newArray only allocates.
     */
    public static final Parcelable.Creator<ForRecordBean> CREATOR = new Parcelable.Creator<ForRecordBean>() {
        @Override
        public ForRecordBean createFromParcel(Parcel source) {
            return new ForRecordBean(source);
        }

        @Override
        public ForRecordBean[] newArray(int size) {
            return new ForRecordBean[size];
        }
    };
}
