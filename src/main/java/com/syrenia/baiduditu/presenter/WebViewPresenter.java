/*
 * Two server calls made through NetEngine and requestNormalData, each handing its result to the
 * WebViewView.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.LuckDrawBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.WebViewView;

public class WebViewPresenter extends BasePresenter<WebViewView> {

    /**
     * Only the data payload of the reply reaches view.luckDraw, not the wrapping Res.
     */
    public void luckDraw(String phone) {
        requestNormalData(NetEngine.getService().luckDraw(phone), new OnAcceptResListener<Res<LuckDrawBean>>() {
            @Override
            public boolean onResAccept(Res<LuckDrawBean> res) {
                view.luckDraw(res.getData());
                return false;
            }
        });
    }

    /**
     * An empty string is always sent as updateInfo's first argument, and the whole RES reply is
     * forwarded. The extra true flag is passed here but not for luckDraw.
     */
    public void updateInfo(String param) {
        requestNormalData(NetEngine.getService().updateInfo("", param), new OnAcceptResListener<RES>() {
            @Override
            public boolean onResAccept(RES res) {
                view.updateInfo(res);
                return false;
            }
        },true);
    }
}
