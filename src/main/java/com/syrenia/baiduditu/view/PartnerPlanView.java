/*
 * Receives reward content as a PartnerPlanBean, RES results for becoming a partner and for
 * deleting one, and WeChat share data.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.PartnerPlanBean;
import com.syrenia.baiduditu.model.WeChatShareBean;

public interface PartnerPlanView extends BaseView {
    void getRewardContent(PartnerPlanBean bean);

    void becomeSelfPartner(RES bean);

    void partnerDelete(RES bean);

    void getPartnerShare(WeChatShareBean bean);
}
