/*
 * Fetches vehicle tracks for replay in two ways: by a saved query's traceId, or by plate and time
 * range. Both paths deliver a TrackBean to view.getTrack. getTrack also installs a failure
 * listener that routes one specific error code to the view's goToAuth step.
 */
package com.syrenia.baiduditu.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.TrackBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.TrackShowView;

/**
 * describe: 轨迹回放
 */
public class TrackShowPresenter extends BasePresenter<TrackShowView> {

    //历史轨迹查询记录详情
    public void getTrackDetail(String traceId) {
        requestNormalData(NetEngine.getService().getTrackDetail(traceId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getTrack((TrackBean) res.getData());
                return false;
            }
        }, true);
    }

    //轨迹查询; code 5008 means the car owner has to authorise first
    public void getTrack(String carPlate, String startDate, String endDate, String tradeNo, String accessToken) {
        // All five values go to the service unchanged; the presenter does not check the dates or
        // the token.
        requestNormalData(NetEngine.getService().getTrack(carPlate, startDate, endDate, tradeNo, accessToken), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getTrack((TrackBean) res.getData());
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                // TextUtils.equals copes with a null code. This listener does nothing for any
                // failure code other than "5008".
                if (TextUtils.equals("5008", res.getCode())) {
                    view.goToAuth((RES) res);
                }
            }
        }, true);
    }
}
