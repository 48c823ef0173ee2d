/*
 * Places a group-buy order from an item id, an address, a quantity and a remark. The reply data,
 * cast to WeChatPayInfo, goes to GroupOrderEnsureView.buyGroupGoods.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.GroupOrderEnsureView;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;

public class GroupOrderEnsurePresenter extends BasePresenter<GroupOrderEnsureView> {

    /**
     * num is sent as a string exactly as given; nothing here checks that it is a positive count.
     */
    public void buyGroupGoods(String id, String addressId, String num, String remark) {
        requestNormalData(NetEngine.getService().buyGroupGoods(id, addressId, num, remark),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.buyGroupGoods((WeChatPayInfo) res.getData());
                        return false;
                    }
                }, true);
    }

}
