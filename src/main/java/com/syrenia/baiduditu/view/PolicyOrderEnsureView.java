/*
 * Receives the results of paying a policy order by mixed payment: the init data, the RES of a
 * wallet payment, WeChat or Alipay payment info, and the to-pay bean. WeChat payment info also
 * arrives for the second mixed-pay step and for the mixed-pay step.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.MixPayInitBean;
import com.syrenia.baiduditu.model.MixPayToPayBean;
import com.syrenia.baiduditu.wxapi.AliPayInfo;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;

public interface PolicyOrderEnsureView extends BaseView {
    void mixPayWalletPay(RES bean);

    void mixPayInit(MixPayInitBean bean);

    void mixPayWxPay(WeChatPayInfo weChatPayInfo);

    void mixPayAliPay(AliPayInfo weChatPayInfo);

    void mixPayToPay(MixPayToPayBean bean);

    void mixPayToSecondMixPay(WeChatPayInfo weChatPayInfo);

    void mixPayMixPay(WeChatPayInfo weChatPayInfo);
}
