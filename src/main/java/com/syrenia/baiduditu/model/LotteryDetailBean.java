/*
 * Holds one lottery entry's details (prize, timing, progress counts, status and the entry's own
 * numbers) and can be passed through a Parcel. writeToParcel sends twenty-five strings and then
 * the number list. The Parcel constructor reads them in that same order, and CREATOR calls it to
 * rebuild instances. A field added to one side but not the other shifts every later value.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LotteryDetailBean implements Parcelable {

    public String isPrize;//是否中奖
    public String luckyPhone;
    public String isAddress;
    public String isOpen;
    public String alreadyFrequency;
    public String type;
    public String prizeIcon;
    public String luckyTime;
    public String finishNum;
    public String prizeValue;
    public String point;
    public String lotteryId;
    public String frequency;
    public String prizePeriod;//奖项期
    public String totalPoint;
    public String month;
    public String prizeName;
    public String targetNum;
    public String startTime;
    public String endTime;
    public String day;
    public String luckyNum;
    public String status;
    public String recordId;
    public String sendNo;

    /**
     * The only non-String field; it travels last in the parcel as a string list.
     */
    public List<String> myNums;

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the twenty-five strings in declaration order, then myNums; the reader must follow
     * this exact order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isPrize);
        dest.writeString(this.luckyPhone);
        dest.writeString(this.isAddress);
        dest.writeString(this.isOpen);
        dest.writeString(this.alreadyFrequency);
        dest.writeString(this.type);
        dest.writeString(this.prizeIcon);
        dest.writeString(this.luckyTime);
        dest.writeString(this.finishNum);
        dest.writeString(this.prizeValue);
        dest.writeString(this.point);
        dest.writeString(this.lotteryId);
        dest.writeString(this.frequency);
        dest.writeString(this.prizePeriod);
        dest.writeString(this.totalPoint);
        dest.writeString(this.month);
        dest.writeString(this.prizeName);
        dest.writeString(this.targetNum);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.day);
        dest.writeString(this.luckyNum);
        dest.writeString(this.status);
        dest.writeString(this.recordId);
        dest.writeString(this.sendNo);
        // writeStringList writes the element count followed by each string; a null list is written
        // with a count of -1.
        dest.writeStringList(this.myNums);
    }

    public LotteryDetailBean() {
    }

    /**
     * Each readString returns null where null was written, so null fields are preserved.
     */
    protected LotteryDetailBean(Parcel in) {
        this.isPrize = in.readString();
        this.luckyPhone = in.readString();
        this.isAddress = in.readString();
        this.isOpen = in.readString();
        this.alreadyFrequency = in.readString();
        this.type = in.readString();
        this.prizeIcon = in.readString();
        this.luckyTime = in.readString();
        this.finishNum = in.readString();
        this.prizeValue = in.readString();
        this.point = in.readString();
        this.lotteryId = in.readString();
        this.frequency = in.readString();
        this.prizePeriod = in.readString();
        this.totalPoint = in.readString();
        this.month = in.readString();
        this.prizeName = in.readString();
        this.targetNum = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.day = in.readString();
        this.luckyNum = in.readString();
        this.status = in.readString();
        this.recordId = in.readString();
        this.sendNo = in.readString();
        // createStringArrayList builds a new ArrayList, or returns null when the stored count is
        // -1; myNums therefore comes back as an ArrayList whatever List type was written.
        this.myNums = in.createStringArrayList();
    }

    /**
     * Android finds this public static CREATOR by name to unparcel instances and arrays of this
     * class.
     */
    public static final Parcelable.Creator<LotteryDetailBean> CREATOR =
            new Parcelable.Creator<LotteryDetailBean>() {
                @Override public LotteryDetailBean createFromParcel(Parcel source) {
                    return new LotteryDetailBean(source);
                }

                @Override public LotteryDetailBean[] newArray(int size) {
                    return new LotteryDetailBean[size];
                }
            };
}
