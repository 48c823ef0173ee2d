/*
 * Carries one lottery record (its id, period, prize name and icon, value, draw time, number,
 * status and two flags) and can be passed through a Parcel. All ten fields are Strings.
 * writeToParcel emits them in declaration order, and the protected constructor reads them back in
 * that same order. CREATOR uses that constructor, so the two lists must change together.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyLotteryBean implements Parcelable {

    //开奖编号
    public String recordId;
    //奖项期
    public String prizePeriod;
    //奖品名称
    public String prizeName;
    //是否中奖
    public String isPrize;
    //奖品图标
    public String prizeIcon;
    //开奖时间
    public String luckyTime;
    //奖品价值
    public String prizeValue;
    //状态
    public String status;
    //开奖号码
    public String luckyNum;
    public String isOpen;


    @Override public int describeContents() {
        return 0;
    }

    /**
     * Ten strings in declaration order; a new field must be added at the same position here and in
     * the reading constructor.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.recordId);
        dest.writeString(this.prizePeriod);
        dest.writeString(this.prizeName);
        dest.writeString(this.isPrize);
        dest.writeString(this.prizeIcon);
        dest.writeString(this.luckyTime);
        dest.writeString(this.prizeValue);
        dest.writeString(this.status);
        dest.writeString(this.luckyNum);
        dest.writeString(this.isOpen);
    }

    /**
     * No-arg constructor for building an instance and filling fields directly.
     */
    public MyLotteryBean() {
    }

    /**
     * readString returns null for each field that was null when written, so nulls survive the
     * round trip.
     */
    protected MyLotteryBean(Parcel in) {
        this.recordId = in.readString();
        this.prizePeriod = in.readString();
        this.prizeName = in.readString();
        this.isPrize = in.readString();
        this.prizeIcon = in.readString();
        this.luckyTime = in.readString();
        this.prizeValue = in.readString();
        this.status = in.readString();
        this.luckyNum = in.readString();
        this.isOpen = in.readString();
    }

    /**
     * Looked up by name when unparcelling; newArray creates typed arrays of the requested size.
     */
    public static final Parcelable.Creator<MyLotteryBean> CREATOR =
            new Parcelable.Creator<MyLotteryBean>() {
                @Override public MyLotteryBean createFromParcel(Parcel source) {
                    return new MyLotteryBean(source);
                }

                @Override public MyLotteryBean[] newArray(int size) {
                    return new MyLotteryBean[size];
                }
            };
}
