/*
 * Three withdrawal requests sent through requestNormalData: submitting an application, an initial
 * check of an amount, and verifying the payment password. Each forwards its result to the matching
 * WithdrawView method. The first two pass the data payload with the extra true flag. checkPayPwd
 * passes the whole RES without that flag.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.ApplyWithdrawBean;
import com.syrenia.baiduditu.model.TotalMoneyBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.WithdrawView;

public class WithdrawPresenter extends BasePresenter<WithdrawView> {
    /**
     * The five strings are forwarded to withdrawApply unchanged and in the same order.
     */
    public void withdrawApply(String money, String paypwd, String logic, String card, String type) {
        requestNormalData(NetEngine.getService().withdrawApply(money, paypwd, logic, card, type), new OnAcceptResListener<Res<ApplyWithdrawBean>>() {
            @Override
            public boolean onResAccept(Res<ApplyWithdrawBean> res) {
                view.withdrawApply(res.getData());
                return false;
            }
        },true);
    }

    public void withdrawInitCheck(String amount) {
        requestNormalData(NetEngine.getService().withdrawInitCheck(amount), new OnAcceptResListener<Res<TotalMoneyBean>>() {
            @Override
            public boolean onResAccept(Res<TotalMoneyBean> res) {
                view.withdrawInitCheck(res.getData());
                return false;
            }
        },true);
    }

    /**
     * The whole RES is forwarded rather than a payload, and requestNormalData is called without
     * the extra flag.
     */
    public void checkPayPwd(String pwd) {
        requestNormalData(NetEngine.getService().checkPayPwd(pwd), new OnAcceptResListener<RES>() {
            @Override
            public boolean onResAccept(RES res) {
                view.checkPayPwd(res);
                return false;
            }
        });
    }
}
