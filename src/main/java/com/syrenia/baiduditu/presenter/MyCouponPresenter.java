/*
 * Fetches the user's coupons for a given status string and hands the list to MyCouponView.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.MyCouponView;

import java.util.ArrayList;

public class MyCouponPresenter extends BasePresenter<MyCouponView> {
    /**
     * 获取优惠券
     */
    public void getMyCoupon(String status) {
        requestNormalData(NetEngine.getService().getMyCoupon(status), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The view method is getCoupon, not getMyCoupon; the raw ArrayList cast leaves
                // element types unchecked.
                view.getCoupon((ArrayList) res.getData());
                return false;
            }
        });
    }

}
