/*
 * Receives an order's detail, its OrderLine, the RES result of cancelling the order, and a list of
 * GpsAddressBean entries.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.GpsAddressBean;
import com.syrenia.baiduditu.model.OrderLine;
import com.syrenia.baiduditu.model.SendOrderDetailBean;

import java.util.ArrayList;

public interface OrderDetailView extends BaseView {
    void orderDetail(SendOrderDetailBean bean);

    void orderLine(OrderLine bean);

    void cancelOrder(RES bean);

    void gpsAddress(ArrayList<GpsAddressBean> list);
}
