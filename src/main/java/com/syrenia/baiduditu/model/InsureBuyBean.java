/*
 * Carries five strings about an insurance purchase and makes them Parcelable. writeToParcel and
 * the Parcel constructor use one shared field order, which the framework relies on through
 * CREATOR.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InsureBuyBean implements Parcelable {
    public String payMoney;
    public String insureNo;
    public String companyName;
    public String icons;
    public String productName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout that is read back below.
        dest.writeString(this.payMoney);
        dest.writeString(this.insureNo);
        dest.writeString(this.companyName);
        dest.writeString(this.icons);
        dest.writeString(this.productName);
    }

    public InsureBuyBean() {
    }

    /**
     * Reads the five strings in write order; a new field must be added at the same position in
     * both methods.
     */
    protected InsureBuyBean(Parcel in) {
        this.payMoney = in.readString();
        this.insureNo = in.readString();
        this.companyName = in.readString();
        this.icons = in.readString();
        this.productName = in.readString();
    }

    public static final Parcelable.Creator<InsureBuyBean> CREATOR = new Parcelable.Creator<InsureBuyBean>() {
        @Override
        public InsureBuyBean createFromParcel(Parcel source) {
            return new InsureBuyBean(source);
        }

        @Override
        public InsureBuyBean[] newArray(int size) {
            return new InsureBuyBean[size];
        }
    };
}
