/*
 * Receives the user's coupons as one ArrayList of MyCouponBean entries per call.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.MyCouponBean;

import java.util.ArrayList;

public interface MyCouponView extends BaseView {
    void getCoupon(ArrayList<MyCouponBean> list);
}
