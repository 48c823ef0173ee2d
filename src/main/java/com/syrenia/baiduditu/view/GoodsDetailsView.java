/*
 * Single callback that receives a GoodsDetailBean.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.GoodsDetailBean;

public interface GoodsDetailsView extends BaseView {
    void getGoodsDetail(GoodsDetailBean goodsDetailBean);
}
