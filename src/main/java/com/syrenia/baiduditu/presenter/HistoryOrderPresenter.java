/*
 * Runs a paged order-history list plus two actions on single orders. getData reads the search term
 * from the view's second params map and asks for the base class's current page at its pageSize.
 * deleteOrder and orderProtocol each send one request for an order id and pass the result to the
 * view callback of the same name.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.OrderProtocolBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.HistoryOrderView;

import java.util.Map;

public class HistoryOrderPresenter extends RLRVPresenter<HistoryOrderView> {

    @Override
    public void getData() {
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String search = params.get("search");
        // The first argument is always the fixed string "1". page and pageSize become strings by
        // adding them to an empty string, so page 3 is sent as "3".
        requestNormalListData(NetEngine.getService().getOrderList("1", search, page + "", pageSize + ""));
    }


    public void deleteOrder(String id) {
        requestNormalData(NetEngine.getService().deleteOrder(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.deleteOrder((RES) res);
                return false;
            }
        }, true);
    }

    public void orderProtocol(String id) {
        requestNormalData(NetEngine.getService().orderProtocol(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderProtocol((OrderProtocolBean) res.getData());
                return false;
            }
        }, true);

    }

}
