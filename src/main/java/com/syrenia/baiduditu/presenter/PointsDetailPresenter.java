/*
 * Fetches the points detail and hands its data, cast to PointsDetailBean, to the view.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.PointsDetailBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.PointsDetailView;

public class PointsDetailPresenter extends BasePresenter<PointsDetailView> {

    /**
     * 积分明细
     */
    public void getPointsDetail() {
        // Takes no arguments; every call asks the service again, with no caching here.
        requestNormalData(NetEngine.getService().getPointsDetail(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getPointsDetail((PointsDetailBean) res.getData());
                return false;
            }
        },true);
    }
}
