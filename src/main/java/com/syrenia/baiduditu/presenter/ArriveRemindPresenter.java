/*
 * Drives the arrival-reminder flow. It loads the selectable reminder durations, fetches a
 * pre-arrival tip for an order delivery, submits the arrival time, and fetches the route from the
 * user's position. Each method issues one service call through requestNormalData and forwards the
 * result to the matching view method.
 */
package com.syrenia.baiduditu.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.ArrivePreTipBean;
import com.syrenia.baiduditu.model.OrderLine;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.ArriveRemindView;

import java.util.ArrayList;

public class ArriveRemindPresenter extends BasePresenter<ArriveRemindView> {
    public void getSysDict() {
        // The dictionary key picks which option list the getCarLength service returns, and the
        // list reaches the view untyped.
        requestNormalData(NetEngine.getService().getCarLength("dy_remind_duration"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getSysDict((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void arrivePreTip(String orderId, String deliveryId) {
        requestNormalData(NetEngine.getService().arrivePreTip(orderId, deliveryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The data is cast to ArrivePreTipBean, so the service must return that shape for
                // this call.
                view.arrivePreTip((ArrivePreTipBean) res.getData());
                return false;
            }
        });
    }

    /**
     * Unlike the other calls here, this one also passes a failure listener, so the view can react
     * to one specific rejection.
     */
    public void arriveSubmit(String orderId, String deliveryId, String arriveTime) {
        requestNormalData(NetEngine.getService().arriveSubmit(orderId, deliveryId, arriveTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.arriveSubmit((RES) res);
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                // Only code "5010" is routed to arriveSubmitAlready; any other failure code does
                // nothing in this listener. TextUtils.equals gives false for a null code instead
                // of throwing.
                if (TextUtils.equals("5010", res.getCode()))
                    view.arriveSubmitAlready((RES) res);
            }
        }, true);
    }

    public void arriveDirection(String orderId, String userLon, String userLat) {
        requestNormalData(NetEngine.getService().arriveDirection(orderId, userLon, userLat), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // userLon and userLat are the caller's current coordinates as strings. The view
                // gets the OrderLine from the response data.
                view.arriveDirection((OrderLine) res.getData());
                return false;
            }
        }, true);
    }
}
