/*
 * Loads one of two history-search lists into a paged view. The "type" entry of the view's second
 * params map picks which one.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.HistorySearchView;

import java.util.HashMap;

public class HistorySearchPresenter extends RLRVPresenter<HistorySearchView> {
    @Override
    public void getData() {
        // This sets the page size to 50 on every load, replacing the base class value, so each
        // request asks for 50 rows.
        pageSize = 50;
        HashMap<String, String> params = (HashMap<String, String>) view.getParams_2();
        String type = params.get("type");
        // Type "0" asks for the grid history and "1" for the plain history. Any other value falls
        // to default, and no request is sent.
        switch (type) {
            case "0":
                requestNormalListData(NetEngine.getService().getGridHistorySearch(page + "", pageSize + ""));
                break;
            case "1":
                requestNormalListData(NetEngine.getService().getHistorySearch(page + "", pageSize + ""));
                break;
            default:
                break;
        }


    }
}
