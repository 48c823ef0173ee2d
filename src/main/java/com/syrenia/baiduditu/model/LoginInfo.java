/*
 * Holds identifiers, a token, a status and a nested user profile with account figures, all as
 * Strings. Only the nested user type implements Parcelable. The outer holder cannot itself be
 * written to a Parcel, so only its user part can travel that way. The user's sixteen fields are
 * written and read in the same sequence, and the two lists must stay aligned.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginInfo {

    public String openId;
    public String unionId;
    public String token;
    public String status;
    /**
     * The only part of this class that can be written to a Parcel.
     */
    public UserBean user;

    public static class UserBean implements Parcelable {

        /**
         * Points, amounts and yes/no flags are all kept as Strings; nothing in this type converts
         * or validates them.
         */
        public String totalPoint;
        public String isAuth;
        public String unionId;
        public String balance;
        public String phone;
        public String nickName;
        public String isLicense;
        public String avatar;
        public String isDriver;
        public String barCode;
        public String isPwd;
        public String totalAmount;
        public String freezeAmount;
        public String usableAmount;
        public String totalReward;
        public String sinoiovUserId;

        public UserBean() {
        }

        @Override public int describeContents() {
            return 0;
        }

        /**
         * Writes sixteen strings in declaration order; the Parcel constructor reads them back in
         * the same order, so both must change together.
         */
        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.totalPoint);
            dest.writeString(this.isAuth);
            dest.writeString(this.unionId);
            dest.writeString(this.balance);
            dest.writeString(this.phone);
            dest.writeString(this.nickName);
            dest.writeString(this.isLicense);
            dest.writeString(this.avatar);
            dest.writeString(this.isDriver);
            dest.writeString(this.barCode);
            dest.writeString(this.isPwd);
            dest.writeString(this.totalAmount);
            dest.writeString(this.freezeAmount);
            dest.writeString(this.usableAmount);
            dest.writeString(this.totalReward);
            dest.writeString(this.sinoiovUserId);
        }

        protected UserBean(Parcel in) {
            this.totalPoint = in.readString();
            this.isAuth = in.readString();
            this.unionId = in.readString();
            this.balance = in.readString();
            this.phone = in.readString();
            this.nickName = in.readString();
            this.isLicense = in.readString();
            this.avatar = in.readString();
            this.isDriver = in.readString();
            this.barCode = in.readString();
            this.isPwd = in.readString();
            this.totalAmount = in.readString();
            this.freezeAmount = in.readString();
            this.usableAmount = in.readString();
            this.totalReward = in.readString();
            this.sinoiovUserId = in.readString();
        }

        /**
         * Creator resolves to Parcelable.Creator here, because member types of an implemented
         * interface are inherited by the implementing class.
         */
        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override public UserBean createFromParcel(Parcel source) {
                return new UserBean(source);
            }

            @Override public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };
    }
}
