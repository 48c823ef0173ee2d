/*
 * Receives the results an insurance input screen needs through six callbacks: the policy area, an
 * order's detail, the list of policy templates, plan data, the amount to pay and help content.
 * Each callback carries one result, and the interface imposes no order among them.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.KBAreaBean;
import com.syrenia.baiduditu.model.PayMoneyBean;
import com.syrenia.baiduditu.model.PlanBeanV2;
import com.syrenia.baiduditu.model.PolicyTemplateBean;
import com.syrenia.baiduditu.model.SendOrderDetailBean;
import com.syrenia.baiduditu.model.SysHelpBean;

import java.util.ArrayList;

public interface NewInputInsuranceView extends BaseView {
    void getPolicyArea(KBAreaBean bean);

    void orderDetail(SendOrderDetailBean bean);

    void getTemplateList(ArrayList<PolicyTemplateBean> list);

    void getPlanV2(PlanBeanV2 bean);

    void getPayMoney(PayMoneyBean bean);

    void getHelp(SysHelpBean bean);
}
