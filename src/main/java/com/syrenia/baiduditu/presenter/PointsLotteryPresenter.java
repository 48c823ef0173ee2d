/*
 * Fetches the prize record list and the lottery invite link through requestNormalData and passes
 * each reply's data to the view.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.InviteLinkBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.PointsLotteryView;

import java.util.ArrayList;

public class PointsLotteryPresenter extends BasePresenter<PointsLotteryView> {
    public void getPrizeRecord(){
        requestNormalData(NetEngine.getService().getPrizeRecord(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The data goes to the view as a raw ArrayList, so its element type is fixed only
                // by what the service returns.
                view.getPrizeRecord((ArrayList)res.getData());
                return false;
            }
        });
    }
    /**
     * 获取转盘抽奖邀请链接
     */
    public void getLotteryInviteLink() {
        // Unlike getPrizeRecord, this passes true as the third argument to requestNormalData.
        requestNormalData(NetEngine.getService().getLotteryInviteLink(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getLotteryInviteLink((InviteLinkBean) res.getData());
                return false;
            }
        }, true);
    }
}
