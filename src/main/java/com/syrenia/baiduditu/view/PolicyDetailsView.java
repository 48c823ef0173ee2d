/*
 * Receives four separate results for a policy: its insurance detail, a PolicyUrlBean from
 * downloading it, the result of applying for a refund, and help content.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.ApplyRefundBean;
import com.syrenia.baiduditu.model.InsuranceDetailBean;
import com.syrenia.baiduditu.model.PolicyUrlBean;
import com.syrenia.baiduditu.model.SysHelpBean;

public interface PolicyDetailsView extends BaseView {

    void getInsureDetail(InsuranceDetailBean bean);

    void downloadPolicy(PolicyUrlBean bean);

    void applyRefund(ApplyRefundBean bean);

    void getHelp(SysHelpBean bean);
}
