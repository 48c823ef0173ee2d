/*
 * Its one callback receives a PointsDetailBean.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.PointsDetailBean;

public interface PointsDetailView extends BaseView {
    void getPointsDetail(PointsDetailBean bean);
}
