/*
 * Drives the policy payment screen: each method sends one payment request through NetEngine's
 * service and passes the reply to the PolicyOrderEnsureView method of the same name. mixPayInit,
 * mixPayToPay and mixPayToSecondMixPay take the order's relateNo. mixPayWxPay, mixPayAliPay,
 * mixPayWalletPay and mixPayMixPay take a payNo instead. The presenter stores nothing between
 * calls, so any payNo must come from the view, for instance out of an earlier reply.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.MixPayInitBean;
import com.syrenia.baiduditu.model.MixPayToPayBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.PolicyOrderEnsureView;
import com.syrenia.baiduditu.wxapi.AliPayInfo;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;

/**
 * describe: 保单确认支付
 */
public class PolicyOrderEnsurePresenter extends BasePresenter<PolicyOrderEnsureView> {

    public void mixPayInit(String relateNo, String type, String couponNo) {
        requestNormalData(NetEngine.getService().mixPayInit(relateNo, type, couponNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.mixPayInit((MixPayInitBean) res.getData());
                return false;
            }
        }, true);
    }

    public void mixPayToPay(String payType, String type, String relateNo, String tradeType, String couponNo) {
        // The service's sixth argument is always an empty string here, so callers of this method
        // cannot set it.
        requestNormalData(NetEngine.getService().mixPayToPay(payType, type, relateNo, tradeType, couponNo, ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.mixPayToPay((MixPayToPayBean) res.getData());
                return false;
            }
        }, true);
    }

    public void mixPayToSecondMixPay(String payType, String type, String relateNo, String tradeType) {
        requestNormalData(NetEngine.getService().mixPayToSecondMixPay(payType, type, relateNo, tradeType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Unlike mixPayToPay, this reply is cast to WeChatPayInfo, the same type that
                // mixPayWxPay and mixPayMixPay deliver.
                view.mixPayToSecondMixPay((WeChatPayInfo) res.getData());
                return false;
            }
        }, true);
    }

    public void mixPayWxPay(String payNo, String tradeType) {
        requestNormalData(NetEngine.getService().mixPayWxPay(payNo, tradeType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.mixPayWxPay((WeChatPayInfo) res.getData());
                return false;
            }
        });
    }

    /**
     * The reply data must be an AliPayInfo; in this presenter, only this method delivers that
     * type.
     */
    public void mixPayAliPay(String payNo, String tradeType) {
        requestNormalData(NetEngine.getService().mixPayAliPay(payNo, tradeType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.mixPayAliPay((AliPayInfo) res.getData());
                return false;
            }
        });
    }

    /**
     * payPwd goes to the service as given. The whole response, not its data, is cast to RES, so
     * the view reads the result from the response itself.
     */
    public void mixPayWalletPay(String payNo, String payPwd) {
        requestNormalData(NetEngine.getService().mixPayWalletPay(payNo, payPwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.mixPayWalletPay((RES) res);
                return false;
            }
        }, true);
    }

    public void mixPayMixPay(String payNo, String payPwd) {
        requestNormalData(NetEngine.getService().mixPayMixPay(payNo, payPwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.mixPayMixPay((WeChatPayInfo) res.getData());
                return false;
            }
        });
    }
}
