/*
 * Fills a list view with the product list from one request that takes no arguments, so no page or
 * pageSize is sent.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.InsuranceView;

public class InsurancePresenter extends RLRVPresenter<InsuranceView> {
    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().getProduct());
    }
}
