/*
 * Loads pages of recharge records through RLRVPresenter, and separately fetches the list of
 * recharge types, which the view receives as a raw ArrayList.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.RechargeDetailView;

import java.util.ArrayList;
import java.util.Map;

/**
 * describe: 充值明细, filtered by the "type" the screen keeps in getParams_2
 */
public class RechargeDetailPresenter extends RLRVPresenter<RechargeDetailView> {
    @Override
    public void getData() {
        // getParams_2 must return a Map of strings, and the cast is unchecked; a missing "type"
        // key sends null to the service.
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        requestNormalListData(NetEngine.getService().getRechargeDetailList(map.get("type"), page + "", pageSize + ""));
    }

    //充值明细类型
    public void getRechargeType() {
        // Uses the getCarLength service call with the key "dy_recharge_type" to fetch the type
        // list.
        requestNormalData(NetEngine.getService().getCarLength("dy_recharge_type"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getRechargeType((ArrayList) res.getData());
                return false;
            }
        });
    }
}
