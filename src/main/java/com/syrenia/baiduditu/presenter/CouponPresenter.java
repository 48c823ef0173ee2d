/*
 * Requests the coupons that apply to a given type and money amount, and passes them to the view.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.CouponBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.CouponView;

public class CouponPresenter extends BasePresenter<CouponView> {

    /**
     * type and money are sent as strings unchanged. The data is cast to a single CouponBean rather
     * than a list.
     */
    public void getCouponList(String type, String money) {
        requestNormalData(NetEngine.getService().getCouponList(type, money), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getCouponList((CouponBean) res.getData());
                return false;
            }
        }, true);
    }
}
