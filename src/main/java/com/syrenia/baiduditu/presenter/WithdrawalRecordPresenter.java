/*
 * Requests the withdrawal records for one asset type and passes the data payload of the reply to
 * the WithdrawalRecordView, without requestNormalData's extra flag.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.WithdrawalRecordBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.WithdrawalRecordView;

public class WithdrawalRecordPresenter extends BasePresenter<WithdrawalRecordView> {
    public void getWithdrawList(String asset_type) {
        requestNormalData(NetEngine.getService().getWithdrawList(asset_type), new OnAcceptResListener<Res<WithdrawalRecordBean>>() {
            @Override
            public boolean onResAccept(Res<WithdrawalRecordBean> res) {
                view.getWithdrawList(res.getData());
                return false;
            }
        });
    }
}
