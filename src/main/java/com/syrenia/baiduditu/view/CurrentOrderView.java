/*
 * Extends RLRVView with three callbacks: a RES reply for complete, an OrderProtocolBean, and a
 * list of GpsAddressBean entries.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.GpsAddressBean;
import com.syrenia.baiduditu.model.OrderProtocolBean;

import java.util.ArrayList;

public interface CurrentOrderView extends RLRVView {
    void complete(RES res);
    void orderProtocol(OrderProtocolBean orderProtocolBean);
    void gpsAddress(ArrayList<GpsAddressBean> gpsAddressBeans);
}
