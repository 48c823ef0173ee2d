/*
 * Loads one page of the exchange record list, passing the inherited page and pageSize as strings
 * to requestNormalListData.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.ForRecordView;

public class ForRecordPresenter extends RLRVPresenter<ForRecordView> {
    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().getExchangeList(page + "", pageSize + ""));
    }
}
