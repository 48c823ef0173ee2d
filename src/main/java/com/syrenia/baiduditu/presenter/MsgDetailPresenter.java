/*
 * Requests one message's detail by its id and passes the resulting MsgDetailBean to MsgDetailView.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.MsgDetailBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.MsgDetailView;

public class MsgDetailPresenter extends BasePresenter<MsgDetailView> {
    public MsgDetailPresenter() {
    }


    /**
     * 获取消息详情
     */
    public void getMsgDetail(String integerId) {
        // The id arrives as a string and goes straight to the service; no parsing or validation
        // happens here.
        requestNormalData(NetEngine.getService().getMsgDetail(integerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getMsgDetail((MsgDetailBean) res.getData());
                return false;
            }
        });
    }
}
