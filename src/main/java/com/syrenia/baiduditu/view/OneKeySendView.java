/*
 * Receives four results for one-key sending: the available coupons, the pre-send cost, the
 * successful one-key order and the detail of a send template.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.CouponBean;
import com.syrenia.baiduditu.model.OneKeyOrderSuccessBean;
import com.syrenia.baiduditu.model.PreSendCostBean;
import com.syrenia.baiduditu.model.SendTemplateListBean;

public interface OneKeySendView extends BaseView {
    void getCouponList(CouponBean bean);

    void preSendCost(PreSendCostBean bean);

    void oneKeyOrder(OneKeyOrderSuccessBean bean);

    void getTemplateDetail(SendTemplateListBean bean);
}
