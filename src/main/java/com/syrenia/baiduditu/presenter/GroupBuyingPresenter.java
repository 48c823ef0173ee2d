package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.GroupBuyingView;

public class GroupBuyingPresenter extends RLRVPresenter<GroupBuyingView> {
    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().getGroupList(page + "", pageSize + ""));
    }
}
