/*
 * Groups two parts of an insurance detail: InsureBean holds the policy, payment and refund-status
 * strings, and InsurantBean holds the insured party, route and goods. Only InsurantBean implements
 * Parcelable, so it alone can be passed on through a Parcel. Its writeToParcel and Parcel
 * constructor share a fixed order of ten strings.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InsuranceDetailBean {
    public InsureBean insure;
    public InsurantBean insurant;

    /**
     * Not Parcelable. Amounts such as payMoney and backMoney are strings and need parsing before
     * any arithmetic.
     */
    public static class InsureBean {
        public String startDate;
        public String amount;
        public String insureNo;
        public String backStatus;
        public String payDueTime;
        public String isBack;
        public String insurantName;
        public String status;
        public String endDate;
        public String backMoney;
        public String subPolicyCode;
        public String payMoney;
        public String productName;
        public String kfPhone;
    }

    /**
     * Can be parcelled on its own, without its InsureBean sibling.
     */
    public static class InsurantBean implements Parcelable {
        public String schemeCode;
        public String carPlate;
        public String insurantName;
        public String schemeName;
        public String finishAreaName;
        public String startAreaName;
        public String goodsName;
        public String certificateNo;
        public String certificateType;
        public String productCode;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in declaration order, which is the layout the constructor below reads.
            dest.writeString(this.schemeCode);
            dest.writeString(this.carPlate);
            dest.writeString(this.insurantName);
            dest.writeString(this.schemeName);
            dest.writeString(this.finishAreaName);
            dest.writeString(this.startAreaName);
            dest.writeString(this.goodsName);
            dest.writeString(this.certificateNo);
            dest.writeString(this.certificateType);
            dest.writeString(this.productCode);
        }

        public InsurantBean() {
        }

        /**
         * The same ten reads in the same order; inserting a field in only one of the two methods
         * shifts every value after it.
         */
        protected InsurantBean(Parcel in) {
            this.schemeCode = in.readString();
            this.carPlate = in.readString();
            this.insurantName = in.readString();
            this.schemeName = in.readString();
            this.finishAreaName = in.readString();
            this.startAreaName = in.readString();
            this.goodsName = in.readString();
            this.certificateNo = in.readString();
            this.certificateType = in.readString();
            this.productCode = in.readString();
        }

        /**
         * The framework calls createFromParcel to rebuild instances; newArray only allocates.
         */
        public static final Parcelable.Creator<InsurantBean> CREATOR = new Parcelable.Creator<InsurantBean>() {
            @Override
            public InsurantBean createFromParcel(Parcel source) {
                return new InsurantBean(source);
            }

            @Override
            public InsurantBean[] newArray(int size) {
                return new InsurantBean[size];
            }
        };
    }
}
