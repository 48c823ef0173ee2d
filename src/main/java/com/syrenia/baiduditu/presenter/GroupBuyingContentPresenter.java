/*
 * Fetches one group-buy item by id and passes the data, cast to GroupBuyDetailBean, to
 * GroupBuyingContentView.getGroupDetail.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.GroupBuyDetailBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.GroupBuyingContentView;

public class GroupBuyingContentPresenter extends BasePresenter<GroupBuyingContentView> {

    public void getGroupDetail(String id) {
        requestNormalData(NetEngine.getService().getGroupDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The cast fails with a ClassCastException if the reply data decodes to another
                // type.
                view.getGroupDetail((GroupBuyDetailBean) res.getData());
                return false;
            }
        }, true);
    }

}
