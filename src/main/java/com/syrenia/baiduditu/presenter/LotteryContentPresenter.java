/*
 * getLotteryDetail loads one lottery record by id as a LotteryDetailBean. winPoints sends a type
 * and an id and returns the response data as a raw ArrayList. Both requests pass the trailing true
 * flag.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.LotteryDetailBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.LotteryContentView;

import java.util.ArrayList;

public class LotteryContentPresenter extends BasePresenter<LotteryContentView> {

    public void getLotteryDetail(String id) {
        requestNormalData(NetEngine.getService().getLotteryDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getLotteryDetail((LotteryDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    public void winPoints(String type, String id) {
        // The view gets only res.getData(), so any status carried by res is not passed on.
        requestNormalData(NetEngine.getService().winPoints(type, id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.winPoints((ArrayList) res.getData());
                return false;
            }
        }, true);

    }
}
