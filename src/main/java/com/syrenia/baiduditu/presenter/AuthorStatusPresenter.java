/*
 * Loads pages of car authorisation records for a paged list, filtered by a status value that the
 * view supplies.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.AuthorStatusView;

import java.util.Map;

public class AuthorStatusPresenter extends RLRVPresenter<AuthorStatusView> {
    @Override
    public void getData() {
        // getParams_2 must return a Map. A missing status key sends null. Note that page and
        // pageSize come before status here.
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String status = map.get("status");
        requestNormalListData(NetEngine.getService().getCarAuthList(page + "", pageSize + "", status));
    }
}
