/*
 * Pages through the insurance order list and sends payment, cancel and refund requests for a
 * single order, each reply going to its own view callback.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.ApplyRefundBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.PolicyAdministrationView;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;

public class PolicyAdministrationPresenter extends RLRVPresenter<PolicyAdministrationView> {
    @Override
    public void getData() {
        // Uses the inherited page and pageSize turned into strings, as the other list presenters
        // do.
        requestNormalListData(NetEngine.getService().getInsuranceList( page + "", pageSize + ""));
    }

    /**
     * 订单支付
     * @param outTradeNo
     */
    public void orderPay(String outTradeNo) {
        requestNormalData(NetEngine.getService().orderPay(outTradeNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The reply data is cast to WeChatPayInfo before reaching the view.
                view.orderPay((WeChatPayInfo) res.getData());
                return false;
            }
        },true);
    }

    /**
     * 取消订单
     * @param outRequestNo
     */
    public void orderCancel(String outRequestNo) {
        // Cancel takes the request number while pay and refund take the trade number; the view
        // receives the whole RES.
        requestNormalData(NetEngine.getService().orderCancel( outRequestNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderCancel((RES)res);
                return false;
            }
        });
    }

    /**
     * 申请退保
     * @param outTradeNo
     */
    public void applyRefund(String outTradeNo) {
        requestNormalData(NetEngine.getService().applyRefund(outTradeNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Refund hands only the data, cast to ApplyRefundBean, to the view.
                view.applyRefund((ApplyRefundBean)res.getData());
                return false;
            }
        });
    }


}
