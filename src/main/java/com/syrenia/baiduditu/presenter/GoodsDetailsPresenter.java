/*
 * Fetches one goods record by id and hands it, cast to GoodsDetailBean, to
 * GoodsDetailsView.getGoodsDetail.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.GoodsDetailBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.GoodsDetailsView;

public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsView> {

    public void getGoodsDetail(String id) {
        requestNormalData(NetEngine.getService().getGoodsDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The cast fails with a ClassCastException if the reply data is not a
                // GoodsDetailBean.
                view.getGoodsDetail((GoodsDetailBean) res.getData());
                return false;
            }
        });
    }

}
