/*
 * Single callback that receives a CouponBean.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.CouponBean;

public interface CouponView extends BaseView {
    void getCouponList(CouponBean couponBean);
}
