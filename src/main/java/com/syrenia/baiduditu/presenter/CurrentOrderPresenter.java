/*
 * Lists current orders page by page and runs order actions from that list. These actions are
 * marking delivery, finishing, loading the order protocol, and loading GPS addresses. Each action
 * is one service call whose result goes to a matching view method.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.OrderProtocolBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.CurrentOrderView;

import java.util.ArrayList;
import java.util.Map;

public class CurrentOrderPresenter extends RLRVPresenter<CurrentOrderView> {

    @Override
    public void getData() {
        Map<String,String> map=(Map<String,String>) view.getParams_2();
        String search = map.get("search");
        // The first argument is fixed at "0", so this presenter always requests that order
        // category. The search value comes from the view's map and is null if absent.
        requestNormalListData(NetEngine.getService().getOrderList("0", search,page + "", pageSize + ""));
    }


    /**
     * This reports through view.complete, the same callback as orderFinish, so the view cannot
     * tell from the callback which action finished.
     */
    public void orderDelivery(String orderId) {
        requestNormalData(NetEngine.getService().orderDelivery(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.complete((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * This shares view.complete with orderDelivery. Any difference in the view's follow-up has to
     * be tracked by the caller.
     */
    public void orderFinish(String orderId) {
        requestNormalData(NetEngine.getService().orderFinish(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.complete((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * The response data is cast to OrderProtocolBean before it reaches the view.
     */
    public void orderProtocol(String orderId) {
        requestNormalData(NetEngine.getService().orderProtocol(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderProtocol((OrderProtocolBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * The GPS address list reaches the view as an untyped ArrayList.
     */
    public void orderGpsAddress(String orderId) {
        requestNormalData(NetEngine.getService().orderGpsAddress(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.gpsAddress((ArrayList) res.getData());
                return false;
            }
        }, true);
    }
}
