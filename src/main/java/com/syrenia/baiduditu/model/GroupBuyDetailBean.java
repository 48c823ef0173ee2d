/*
 * Pairs a user's point total with a group-buy goods record. Only the nested GoodsBean is
 * Parcelable; its write and read methods share one mixed sequence of strings and a single int.
 * userPoint is an int on the wrapper, which itself has no Parcel support.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupBuyDetailBean {
    public int userPoint;
    public GoodsBean goods;

    public static class GoodsBean implements Parcelable {
        public String maxBuy;
        public String specifications;
        /**
         * The only non-string field of GoodsBean. It is parcelled with writeInt and readInt, while
         * endTimeStr travels separately as a string.
         */
        public int endTime;
        public String point;
        public String sales;
        public String minStock;
        public String imgUrl;
        public String picUrl;
        public String price;
        public String goodsPrice;
        public String endTimeStr;
        public String maxStock;
        public String goodsTitle;
        public String goodsUnit;
        public String groupNo;
        public String goodsDetail;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order differs from the declaration order: endTime is written after goodsUnit,
            // not after specifications. The reading constructor follows this order, not the field
            // list.
            dest.writeString(this.maxBuy);
            dest.writeString(this.specifications);
            dest.writeString(this.point);
            dest.writeString(this.sales);
            dest.writeString(this.minStock);
            dest.writeString(this.imgUrl);
            dest.writeString(this.picUrl);
            dest.writeString(this.price);
            dest.writeString(this.goodsPrice);
            dest.writeString(this.endTimeStr);
            dest.writeString(this.maxStock);
            dest.writeString(this.goodsTitle);
            dest.writeString(this.goodsUnit);
            // Reading a string where this int sits, or the reverse, would misalign every later
            // field, so the type and position must match in both methods.
            dest.writeInt(this.endTime);
            dest.writeString(this.groupNo);
            dest.writeString(this.goodsDetail);
        }

        public GoodsBean() {
        }

        /**
         * Mirrors writeToParcel step for step, including readInt at the same position as writeInt.
         */
        protected GoodsBean(Parcel in) {
            this.maxBuy = in.readString();
            this.specifications = in.readString();
            this.point = in.readString();
            this.sales = in.readString();
            this.minStock = in.readString();
            this.imgUrl = in.readString();
            this.picUrl = in.readString();
            this.price = in.readString();
            this.goodsPrice = in.readString();
            this.endTimeStr = in.readString();
            this.maxStock = in.readString();
            this.goodsTitle = in.readString();
            this.goodsUnit = in.readString();
            this.endTime = in.readInt();
            this.groupNo = in.readString();
            this.goodsDetail = in.readString();
        }

        /**
         * createFromParcel delegates to the protected constructor; newArray only allocates.
         */
        public static final Parcelable.Creator<GoodsBean> CREATOR = new Parcelable.Creator<GoodsBean>() {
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
