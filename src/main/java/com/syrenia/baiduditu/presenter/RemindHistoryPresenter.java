/*
 * Paged list presenter that reads a status filter from the view and requests one page of arrive
 * records through RLRVPresenter's list loader.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.RemindHistoryView;

import java.util.Map;

public class RemindHistoryPresenter extends RLRVPresenter<RemindHistoryView> {
    public RemindHistoryPresenter() {
    }

    @Override
    public void getData() {

        // getParams_2 is cast unchecked to a Map; a missing "status" key sends null as the filter.
        // page and pageSize become strings, e.g. page 2 gives "2".
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String arrive_status = map.get("status");
        requestNormalListData(NetEngine.getService().arriveList(arrive_status, page + "", pageSize + ""));
    }
}
