/*
 * Receives the recharge list and the WeChat payment info produced by buying a ticket.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.RechargeListBean;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;

public interface RechargeView extends BaseView {
    void getRechargeList(RechargeListBean bean);

    void buyTicket(WeChatPayInfo bean);
}
