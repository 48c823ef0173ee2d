/*
 * Wraps a goods record together with an isExchange string. Only the nested GoodsBean is
 * Parcelable, so the wrapper itself cannot go into a Parcel, but its goods part can be passed on.
 * GoodsBean writes and reads its eleven strings in one shared order.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsDetailBean {
    public String isExchange;
    /**
     * Null until assigned; the wrapper creates no GoodsBean by default.
     */
    public GoodsBean goods;

    public static class GoodsBean implements Parcelable {
        public String goodsNo;
        public String imgUrl;
        public String picUrl;
        public String goodsPrice;
        public String freight;
        public String goodsTitle;
        public String goodsUnit;
        public String type;
        public String point;
        public String goodsDetail;
        public String stock;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The declaration order doubles as the Parcel layout, and the constructor below reads
            // it back in the same sequence.
            dest.writeString(this.goodsNo);
            dest.writeString(this.imgUrl);
            dest.writeString(this.picUrl);
            dest.writeString(this.goodsPrice);
            dest.writeString(this.freight);
            dest.writeString(this.goodsTitle);
            dest.writeString(this.goodsUnit);
            dest.writeString(this.type);
            dest.writeString(this.point);
            dest.writeString(this.goodsDetail);
            dest.writeString(this.stock);
        }

        public GoodsBean() {
        }

        /**
         * Reordering reads here without the same change in writeToParcel swaps values between
         * fields, and no error is raised.
         */
        protected GoodsBean(Parcel in) {
            this.goodsNo = in.readString();
            this.imgUrl = in.readString();
            this.picUrl = in.readString();
            this.goodsPrice = in.readString();
            this.freight = in.readString();
            this.goodsTitle = in.readString();
            this.goodsUnit = in.readString();
            this.type = in.readString();
            this.point = in.readString();
            this.goodsDetail = in.readString();
            this.stock = in.readString();
        }

        /**
         * Creator resolves to Parcelable.Creator through the implemented interface; the framework
         * calls createFromParcel to rebuild instances from the Parcel constructor.
         */
        public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel source) {
                return new GoodsBean(source);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };
    }
}
