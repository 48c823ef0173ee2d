/*
 * Loads the paged goods list and, on request, one item's detail, the points activity and an
 * exchange submission, passing each reply to the matching PointExchangeView method.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.GoodsDetailBean;
import com.syrenia.baiduditu.model.PointActivityBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.PointExchangeView;

public class PointExchangePresenter extends RLRVPresenter<PointExchangeView> {

    @Override
    public void getData() {
        // page and pageSize are inherited from RLRVPresenter and sent as strings, so page 2 with
        // size 20 becomes "2" and "20".
        requestNormalListData(NetEngine.getService().getGoodsList(page + "", pageSize + ""));
    }

    /**
     * 获取商品詳情
     * @param goodsId
     */
    public void getGoodsDetail(String goodsId) {
        requestNormalData(NetEngine.getService().getGoodsDetail(goodsId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The reply's data is cast to GoodsDetailBean, so the service must return that
                // type for this call.
                view.getGoodsDetail((GoodsDetailBean) res.getData());
                return false;
            }
        });
    }
    public void getPointActivity() {
        requestNormalData(NetEngine.getService().getPointActivity(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getPointActivity((PointActivityBean) res.getData());
                return false;
            }
        });
    }

    /**
     * 兑换
     * @param name
     * @param phone
     * @param bankCard
     */
    public void exchange(String goodsId,String name,String phone,String bankCard,String contractUrl) {
        // The goods id comes first and then the four submitted fields, matching the service's
        // order; the whole RES reply, not just its data, goes to the view.
        requestNormalData(NetEngine.getService().exchange(goodsId,name,phone,bankCard,contractUrl), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.exchange((RES) res);
                return false;
            }
        },true);
    }
}
