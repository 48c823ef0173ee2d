/*
 * Builds on RLRVView and adds a points activity, a goods detail, and the RES result of exchanging
 * goods.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.GoodsDetailBean;
import com.syrenia.baiduditu.model.PointActivityBean;

public interface PointExchangeView extends RLRVView {

    void getPointActivity(PointActivityBean bean);

    void getGoodsDetail(GoodsDetailBean bean);

    void exchange(RES res);
}
