/*
 * Holds a count and a list of coupons; each coupon has MyCouponBean's fields except isExpire and
 * does not implement Parcelable.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class NotReadMsgBean {

    public int count;
    public List<CouponsBean> coupons;

    public static class CouponsBean {
        public String couponName;
        public String useNote;
        public double discount;
        public String couponNo;
        public String remark;
        public String validTo;
        public String validFrom;
        public String discountNote;
        public String type;
    }
}
