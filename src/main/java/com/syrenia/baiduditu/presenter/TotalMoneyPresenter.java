/*
 * Checks the payout information for one id: withdrawInitCheck sends the id and hands the
 * TotalMoneyBean payload to TotalMoneyView. The presenter keeps no state.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.TotalMoneyBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.TotalMoneyView;

/**
 * description: 合计打款
 */
public class TotalMoneyPresenter extends BasePresenter<TotalMoneyView> {
    public TotalMoneyPresenter() {
    }

    //验证打款信息
    public void withdrawInitCheck(String id) {
        // No extra argument is passed to requestNormalData here. A payload of any type other than
        // TotalMoneyBean throws a ClassCastException before the view is called.
        requestNormalData(NetEngine.getService().withdrawInitCheck(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.withdrawInitCheck((TotalMoneyBean) res.getData());
                return false;
            }
        });
    }

}
