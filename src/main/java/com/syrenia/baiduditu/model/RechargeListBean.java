/*
 * Holds recharge totals, a first-time flag and a list of ConfigBean options. Only ConfigBean is
 * Parcelable, so a single option can be passed on its own, while the outer object has no Parcel
 * support.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RechargeListBean {
    public String freePoll;
    public String totalPoll;
    public String buyPoll;
    public String isFirst;
    public List<ConfigBean> config;

    public static class ConfigBean implements Parcelable {

        public String configId;
        public String rechargeTicket;
        public String marketPrice;
        public String giftTicket;
        public String price;

        public ConfigBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes marketPrice first rather than in declaration order; the Parcel constructor
            // reads the same five strings in this same sequence, and both methods must change
            // together.
            dest.writeString(this.marketPrice);
            dest.writeString(this.configId);
            dest.writeString(this.price);
            dest.writeString(this.rechargeTicket);
            dest.writeString(this.giftTicket);
        }

        protected ConfigBean(Parcel in) {
            this.marketPrice = in.readString();
            this.configId = in.readString();
            this.price = in.readString();
            this.rechargeTicket = in.readString();
            this.giftTicket = in.readString();
        }

        /**
         * Android finds this static CREATOR to rebuild a ConfigBean from a parcel or to allocate
         * an array of them.
         */
        public static final Creator<ConfigBean> CREATOR = new Creator<ConfigBean>() {
            @Override
            public ConfigBean createFromParcel(Parcel source) {
                return new ConfigBean(source);
            }

            @Override
            public ConfigBean[] newArray(int size) {
                return new ConfigBean[size];
            }
        };
    }
}
