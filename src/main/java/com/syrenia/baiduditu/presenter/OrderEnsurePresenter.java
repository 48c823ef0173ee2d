/*
 * Submits an exchange request with goods id, count, name, phone and address, and forwards the
 * response to OrderEnsureView.exchange.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.OrderEnsureView;

public class OrderEnsurePresenter extends BasePresenter<OrderEnsureView> {
    public OrderEnsurePresenter() {
    }

    /**
     * 兑换接口
     */
    public void exchange(
            String goodsId
            , String count
            , String name
            , String phone
            , String address) {
        // All five fields, including count, are sent as strings in this order; because they share
        // one type, the compiler cannot catch swapped arguments.
        requestNormalData(NetEngine.getService().exchange(goodsId, count, name, phone, address), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.exchange((RES) res);
                return false;
            }
        }, true);
    }

}
