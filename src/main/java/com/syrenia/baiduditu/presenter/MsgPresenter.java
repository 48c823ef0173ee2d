/*
 * Drives a paged message list and the actions on its items: reading one message, reading all of
 * them and deleting one. Paging goes through the getData override, which builds the list request
 * from the inherited page and pageSize fields. The three action methods each send one request and
 * forward the whole response, cast to RES, to MsgView.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.MsgView;

public class MsgPresenter extends RLRVPresenter<MsgView> {


    public MsgPresenter() {
    }


    @Override
    public void getData() {
        //消息列表
        requestNormalListData(NetEngine.getService().getMsgList(page+"",pageSize+""));
    }

    /**
     * 阅读一条消息
     */
    public void readOneMsg(String integerId){
        requestNormalData(NetEngine.getService().readOneMsg(integerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The whole response, not its payload, is cast to RES, so the view receives the
                // response object itself.
                view.readOneMsg((RES) res);
                return false;
            }
        });
    }
    /**
     * 阅读全部消息
     */
    public void readAllMsg(){
        // Unlike the other two actions here, this request uses the overload with a trailing true
        // flag.
        requestNormalData(NetEngine.getService().readAllMsg(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.readAllMsg((RES) res);
                return false;
            }
        },true);
    }

    /**
     * 删除消息
     */
    public void deleteMsg(String integerId){
        requestNormalData(NetEngine.getService().deleteMsg(integerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.deleteMsg((RES) res);
                return false;
            }
        });
    }
}
