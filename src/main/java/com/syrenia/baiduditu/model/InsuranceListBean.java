/*
 * One insurance list entry made of string fields plus a cached remaining-time value derived from
 * payDueTime through DateUtil. getValTime recomputes and stores that value on each call, and
 * writeToParcel sends whatever was last stored. The receiver's getValTime recomputes it anyway, so
 * the parcelled value only survives until that call.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrenia.baiduditu.utils.DateUtil;

public class InsuranceListBean implements Parcelable {
    public String insurantName;
    public String endDate;
    public String insureNo;
    public String productName;
    public String startDate;
    public String status;
    public String payDueTime;
    public String isBack;
    public String backStatus;
    public String backMoney;
    public String payMoney;
    public String icons;
    /**
     * Written to and read from the Parcel, but overwritten by every getValTime call.
     */
    private long valTime;

    // 距 payDueTime 的剩余时间，最小返回 0
    public long getValTime() {
        // Stores the raw difference, which can be negative; only the returned value is clamped.
        // For example, if date2TimeStamp gives 1000 and timeStamp gives 1500, valTime becomes -500
        // and the method returns 0.
        valTime = DateUtil.date2TimeStamp(payDueTime, "") - DateUtil.timeStamp();
        return valTime > 0 ? valTime : 0;
    }

    /**
     * A value set here lasts only until the next getValTime call.
     */
    public void setValTime(long valTime) {
        this.valTime = valTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings first and valTime last as a long; the constructor reads them in this
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.insurantName);
        dest.writeString(this.endDate);
        dest.writeString(this.insureNo);
        dest.writeString(this.productName);
        dest.writeString(this.startDate);
        dest.writeString(this.status);
        dest.writeString(this.payDueTime);
        dest.writeString(this.isBack);
        dest.writeString(this.backStatus);
        dest.writeString(this.backMoney);
        dest.writeString(this.payMoney);
        dest.writeString(this.icons);
        dest.writeLong(this.valTime);
    }

    public InsuranceListBean() {
    }

    protected InsuranceListBean(Parcel in) {
        this.insurantName = in.readString();
        this.endDate = in.readString();
        this.insureNo = in.readString();
        this.productName = in.readString();
        this.startDate = in.readString();
        this.status = in.readString();
        this.payDueTime = in.readString();
        this.isBack = in.readString();
        this.backStatus = in.readString();
        this.backMoney = in.readString();
        this.payMoney = in.readString();
        this.icons = in.readString();
        // Must use readLong to match writeLong, as the final item.
        this.valTime = in.readLong();
    }

    public static final Parcelable.Creator<InsuranceListBean> CREATOR = new Parcelable.Creator<InsuranceListBean>() {
        @Override
        public InsuranceListBean createFromParcel(Parcel source) {
            return new InsuranceListBean(source);
        }

        @Override
        public InsuranceListBean[] newArray(int size) {
            return new InsuranceListBean[size];
        }
    };
}
