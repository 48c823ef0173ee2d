/*
 * Receives the results of confirming a recharge order: ticket purchase in two forms, mixed-payment
 * init, wallet, WeChat, Alipay and to-pay results, WeChat info for the mixed-pay step, and the
 * coupon list.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.CouponBean;
import com.syrenia.baiduditu.model.MixPayInitBean;
import com.syrenia.baiduditu.model.MixPayToPayBean;
import com.syrenia.baiduditu.model.TicketBuyBean;
import com.syrenia.baiduditu.wxapi.AliPayInfo;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;

public interface RechargeOrderEnsureView extends BaseView {
    /**
     * buyTicket delivers WeChat payment info, while ticketBuy below delivers a TicketBuyBean, so
     * the two are separate callbacks with different data.
     */
    void buyTicket(WeChatPayInfo bean);

    void ticketBuy(TicketBuyBean bean);

    void mixPayWalletPay(RES bean);

    void mixPayInit(MixPayInitBean bean);

    void mixPayWxPay(WeChatPayInfo bean);

    void mixPayAliPay(AliPayInfo bean);

    void mixPayToPay(MixPayToPayBean payBean);

    void mixPayMixPay(WeChatPayInfo weChatPayInfo);

    void getCouponList(CouponBean bean);
}
