/*
 * Turns each recharge and order-payment step into one network request and hands the typed reply to
 * the attached RechargeOrderEnsureView. Each public method builds a NetEngine service call and
 * passes it to the inherited requestNormalData with a listener. The listener casts the payload, or
 * for wallet pay the whole response, to the type the matching view method takes. The presenter
 * keeps no state of its own beyond the view inherited from BasePresenter. Some requests pass an
 * extra true argument to requestNormalData and others do not.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.CouponBean;
import com.syrenia.baiduditu.model.MixPayInitBean;
import com.syrenia.baiduditu.model.MixPayToPayBean;
import com.syrenia.baiduditu.model.TicketBuyBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.RechargeOrderEnsureView;
import com.syrenia.baiduditu.wxapi.AliPayInfo;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;

/**
 * className: RechargeOrderEnsurePresenter
 * describe: 充值确认订单
 */
public class RechargeOrderEnsurePresenter extends BasePresenter<RechargeOrderEnsureView> {

    public RechargeOrderEnsurePresenter() {

    }

    //优惠券选择
    public void getCouponList(String amount) {
        // The second argument to getCouponList is always the fixed string "0"; only the amount
        // comes from the caller. The payload is cast to CouponBean, so a reply carrying any other
        // type throws a ClassCastException inside the listener.
        requestNormalData(NetEngine.getService().getCouponList(amount, "0"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getCouponList((CouponBean) res.getData());
                return false;
            }
        });
    }

    //充值
    public void recharge(String amount, String coupon_log_id, String ele_id) {
        // Despite the method name, the request sent is buyTicket with the amount, the chosen
        // coupon record id and ele_id. The result is read as WeChatPayInfo.
        requestNormalData(NetEngine.getService().buyTicket(amount, coupon_log_id, ele_id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.buyTicket((WeChatPayInfo) res.getData());
                return false;
            }
        }, true);
    }

    //提交钱包订单
    public void ticketBuy(String buy_info) {
        requestNormalData(NetEngine.getService().ticketBuy(buy_info), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.ticketBuy((TicketBuyBean) res.getData());
                return false;
            }
        }, true);
    }

    public void mixPayInit(String type, String type_id, String buy_info) {
        requestNormalData(NetEngine.getService().mixPayInit(type, type_id, buy_info), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.mixPayInit((MixPayInitBean) res.getData());
                return false;
            }
        }, true);
    }

    public void mixPayToPay(String type, String type_id, String buy_info, String type_info, String coupon_log_id) {
        // Five caller values are forwarded in order, and the sixth argument is always an empty
        // string, so callers cannot set it through this method.
        requestNormalData(NetEngine.getService().mixPayToPay(type, type_id, buy_info, type_info, coupon_log_id, ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.mixPayToPay((MixPayToPayBean) res.getData());
                return false;
            }
        });
    }

    public void mixPayWxPay(String type, String log_id) {
        // Takes only type and log_id, none of the order fields sent by mixPayInit and mixPayToPay.
        requestNormalData(NetEngine.getService().mixPayWxPay(type, log_id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.mixPayWxPay((WeChatPayInfo) res.getData());
                return false;
            }
        });
    }

    public void mixPayAliPay(String pay_no, String type) {
        requestNormalData(NetEngine.getService().mixPayAliPay(pay_no, type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.mixPayAliPay((AliPayInfo) res.getData());
                return false;
            }
        });
    }

    public void mixPayWalletPay(String pay_no, String payment_password) {
        requestNormalData(NetEngine.getService().mixPayWalletPay(pay_no, payment_password), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Unlike the other callbacks, the view gets the whole response cast to RES instead
                // of res.getData(), so the cast fails unless the delivered response is a RES.
                view.mixPayWalletPay((RES) res);
                return false;
            }
        }, true);
    }

    public void mixPayMixPay(String pay_no, String payment_password) {
        requestNormalData(NetEngine.getService().mixPayMixPay(pay_no, payment_password), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The mixed payment reuses WeChatPayInfo as its payload type, the same type
                // recharge and mixPayWxPay deliver.
                view.mixPayMixPay((WeChatPayInfo) res.getData());
                return false;
            }
        });

    }
}
