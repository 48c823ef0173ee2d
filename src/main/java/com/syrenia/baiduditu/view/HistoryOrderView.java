/*
 * Extends RLRVView with an OrderProtocolBean callback and the RES reply of deleteOrder.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.OrderProtocolBean;

public interface HistoryOrderView extends RLRVView {
    void orderProtocol(OrderProtocolBean orderProtocolBean);
    void deleteOrder(RES res);
}
