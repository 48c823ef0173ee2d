/*
 * Loads commission details page by page, taking a "timer" filter from the view's params map and
 * sending it with the inherited page counters.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.ReturnsDetailedView;

import java.util.Map;

/**
 * className: ReturnsDetailedPresenter
 * describe:  返佣明细
 */
public class ReturnsDetailedPresenter extends RLRVPresenter<ReturnsDetailedView> {
    public ReturnsDetailedPresenter() {
    }

    @Override
    public void getData() {
        // A null or non-Map params value throws here, and a missing "timer" key sends null. The
        // argument order is page, pageSize, then the filter.
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String timer = map.get("timer");

        requestNormalListData(NetEngine.getService().getRewardDetail(page + "", pageSize + "", timer));
    }
}
