/*
 * Loads the history-track list page by page, setting the page size to 50 before each request.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.HistorySearchView;

public class HistoryTrackPresenter extends RLRVPresenter<HistorySearchView> {
    @Override
    public void getData() {
        pageSize = 50;
        requestNormalListData(NetEngine.getService().getHistoryTrack(page + "", pageSize + ""));
    }
}
