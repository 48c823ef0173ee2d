/*
 * Loads the list of recharge options with one parameterless request and passes the payload, cast
 * to RechargeListBean, to RechargeView.getRechargeList; no state is kept besides the inherited
 * view.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.RechargeListBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.RechargeView;

/**
 * className: RechargePresenter
 * describe: 充值
 */
public class RechargePresenter extends BasePresenter<RechargeView> {
    public RechargePresenter() {

    }

    public void getRechargeList() {
        requestNormalData(NetEngine.getService().getRechargeList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getRechargeList((RechargeListBean) res.getData());
                return false;
            }
        });
    }
}
