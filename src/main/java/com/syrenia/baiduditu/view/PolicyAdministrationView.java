/*
 * Builds on RLRVView and adds WeChat payment info for paying an order, the result of applying for
 * a refund, and the RES of cancelling an order.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.ApplyRefundBean;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;

public interface PolicyAdministrationView extends RLRVView {

    void orderPay(WeChatPayInfo weChatPayInfo);

    void applyRefund(ApplyRefundBean bean);

    void orderCancel(RES bean);
}
