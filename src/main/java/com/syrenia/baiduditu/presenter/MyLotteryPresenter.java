/*
 * Supplies a paged lottery list: the getData override requests getMyLottery with the inherited
 * page and pageSize turned into strings.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.MyLotteryView;

public class MyLotteryPresenter extends RLRVPresenter<MyLotteryView> {

    public MyLotteryPresenter() {
    }

    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().getMyLottery(page+"",pageSize+""));
    }


}
