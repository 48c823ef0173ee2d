/*
 * Loads the province and city list and submits a new route, forwarding each result to NewLineView.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.NewLineView;

import java.util.ArrayList;

public class NewLinePresenter extends BasePresenter<NewLineView> {
    public NewLinePresenter() {
    }

    /**
     * 获取省市列表
     */
    public void getProvinceAndCity() {
        // Both calls in this class use the requestNormalData overload with a trailing true flag.
        requestNormalData(NetEngine.getService().getProvinceAndCity(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getProvinceAndCity((ArrayList) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * 添加线路
     */
    public void addRoute(String request) {
        // The route arrives as a single prebuilt string and is sent unchanged; the view gets the
        // whole response cast to RES.
        requestNormalData(NetEngine.getService().addRoute(request), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.addRoute((RES) res);
                return false;
            }
        }, true);
    }
}
