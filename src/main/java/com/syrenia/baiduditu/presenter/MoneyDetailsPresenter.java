/*
 * Fetches money detail records filtered by two strings, and a list from the car-length endpoint,
 * forwarding each payload to MoneyDetailsView. Both methods are independent request-and-forward
 * wrappers around the inherited requestNormalData.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.MoneyDetailsBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.MoneyDetailsView;

import java.util.ArrayList;

public class MoneyDetailsPresenter extends BasePresenter<MoneyDetailsView> {
    public void getMoneyDetail(String authStatus, String orderCriteria) {
        // Both arguments are sent unchanged as strings.
        requestNormalData(NetEngine.getService().getMoneyDetail(authStatus, orderCriteria), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getMoneyDetail((MoneyDetailsBean) res.getData());
                return false;
            }
        });
    }

    public void getData(String value) {
        requestNormalData(NetEngine.getService().getCarLength(value), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The raw ArrayList cast checks only the list type; its element types are not
                // checked here.
                view.getData((ArrayList) res.getData());
                return false;
            }
        });
    }
}
