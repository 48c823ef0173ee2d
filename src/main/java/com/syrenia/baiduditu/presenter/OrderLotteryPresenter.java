/*
 * Sends an address for an order through the lotteryAddress call and passes the whole response,
 * cast to RES, to OrderLotteryView.inputAddress.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.OrderLotteryView;

public class OrderLotteryPresenter extends BasePresenter<OrderLotteryView> {
    public void sendAddress(String orderId, String address) {
        // Uses the requestNormalData overload with a trailing true flag; both strings go through
        // unchanged.
        requestNormalData(NetEngine.getService().lotteryAddress(orderId, address), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.inputAddress((RES) res);
                return false;
            }
        }, true);
    }

}
