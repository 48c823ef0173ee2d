/*
 * Fetches the details of one withdrawal by id and hands the data payload of the reply to the
 * WithDrawResultView, passing true as requestNormalData's extra flag.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.WithdrawDetailBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.WithDrawResultView;

public class WithDrawResultPresenter extends BasePresenter<WithDrawResultView> {

    public void withdrawDetail(String id) {
        requestNormalData(NetEngine.getService().withdrawDetail(id), new OnAcceptResListener<Res<WithdrawDetailBean>>() {
            @Override
            public boolean onResAccept(Res<WithdrawDetailBean> res) {
                view.withdrawDetail(res.getData());
                return false;
            }
        },true);
    }
}
