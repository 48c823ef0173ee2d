/*
 * Receives help content as a SysHelpBean and the InsureBuyBean returned by buying a policy.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.InsureBuyBean;
import com.syrenia.baiduditu.model.SysHelpBean;

public interface NewBuyInsuranceView extends BaseView {
    void getHelp(SysHelpBean bean);

    void buyPolicy(InsureBuyBean bean);
}
