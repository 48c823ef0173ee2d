/*
 * Loads an order's detail, its route for a given coordinate and its GPS positions, and can cancel
 * the order. All four calls take the order id as a string, use the requestNormalData overload with
 * a trailing true flag and forward the result to OrderDetailView. Only cancelOrder passes the
 * whole response as RES instead of a payload. No state is kept between calls, so the caller
 * supplies the id each time.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.OrderLine;
import com.syrenia.baiduditu.model.SendOrderDetailBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.OrderDetailView;

import java.util.ArrayList;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    public OrderDetailPresenter() {
    }

    /**
     * 订单详情
     */
    public void orderDetail(String orderId) {
        requestNormalData(NetEngine.getService().sendOrderDetail(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderDetail((SendOrderDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * 获取订单路线
     */
    public void orderLine(String orderId, String coordinate) {
        // coordinate is a single string sent unchanged; nothing is split or parsed here.
        requestNormalData(NetEngine.getService().orderLine(orderId, coordinate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderLine((OrderLine) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        requestNormalData(NetEngine.getService().cancelSendOrder(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.cancelOrder((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * 根据订单id获取gps位置
     */
    public void orderGpsAddress(String orderId) {
        requestNormalData(NetEngine.getService().orderGpsAddress(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The view method is gpsAddress, and the raw ArrayList cast does not check element
                // types.
                view.gpsAddress((ArrayList) res.getData());
                return false;
            }
        }, true);
    }
}
