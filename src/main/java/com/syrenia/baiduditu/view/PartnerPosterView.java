/*
 * Receives RES results for a partner check, a failed partner check, and becoming a partner.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface PartnerPosterView extends BaseView {
    void partnerCheck(RES bean);

    void partnerCheckFail(RES bean);

    void becomeSelfPartner(RES bean);
}
