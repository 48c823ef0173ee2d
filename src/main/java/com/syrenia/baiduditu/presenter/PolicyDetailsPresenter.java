/*
 * Sends the policy screen's four requests through NetEngine's service and hands each reply to the
 * PolicyDetailsView method of the same name. Each call stands alone: requestNormalData runs the
 * request, and when the reply is accepted the listener casts its data to the bean that view method
 * takes. getInsureDetail and downloadPolicy pass an extra true flag to requestNormalData, while
 * applyRefund and getHelp use the two-argument form.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.ApplyRefundBean;
import com.syrenia.baiduditu.model.InsuranceDetailBean;
import com.syrenia.baiduditu.model.PolicyUrlBean;
import com.syrenia.baiduditu.model.SysHelpBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.PolicyDetailsView;

/**
 * describe: 保单详情
 */
public class PolicyDetailsPresenter extends BasePresenter<PolicyDetailsView> {

    public void getInsureDetail(String insureNo) {
        requestNormalData(NetEngine.getService().getInsureDetail(insureNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The cast assumes the reply data is an InsuranceDetailBean; any other type throws
                // ClassCastException inside the callback.
                view.getInsureDetail((InsuranceDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    //电子保单
    public void downloadPolicy(String insureNo) {
        requestNormalData(NetEngine.getService().downloadPolicy(insureNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.downloadPolicy((PolicyUrlBean) res.getData());
                return false;
            }
        }, true);
    }

    //申请退保
    public void applyRefund(String insureNo) {
        requestNormalData(NetEngine.getService().applyRefund(insureNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.applyRefund((ApplyRefundBean) res.getData());
                return false;
            }
        });
    }

    /**
     * helpType goes to the service unchanged, and the SysHelpBean reply is handed to view.getHelp.
     */
    public void getHelp(String helpType) {
        requestNormalData(NetEngine.getService().getHelp(helpType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getHelp((SysHelpBean) res.getData());
                return false;
            }
        });
    }
}
