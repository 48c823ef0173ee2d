/*
 * Fetches one record by id through getMyLotteryDetail and passes the data, cast to
 * MyLotteryDetailBean, to the view. This uses the two-argument form of requestNormalData.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.MyLotteryDetailBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.LotteryDetailView;

public class LotteryDetailPresenter extends BasePresenter<LotteryDetailView> {

    public void getMyLotteryDetail(String id) {
        requestNormalData(NetEngine.getService().getMyLotteryDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getMyLotteryDetail((MyLotteryDetailBean) res.getData());
                return false;
            }
        });
    }
}
