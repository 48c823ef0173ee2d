/*
 * Pages through a lottery list filtered by the "type" entry of the view's second params map. It
 * sends type, page and pageSize as strings.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.LotteryView;

import java.util.Map;

public class LotteryPresenter extends RLRVPresenter<LotteryView> {
    @Override
    public void getData() {
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String type = params.get("type");
        requestNormalListData(NetEngine.getService().getLotteryList(type, "" + page, "" + pageSize));
    }
}
