/*
 * Callbacks for a DriverDetailBean, plus separate RES replies for bossConfirm and bossReject, so
 * the two outcomes arrive apart.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.DriverDetailBean;

public interface DriverDetailView extends BaseView {
    void getDriverDetail(DriverDetailBean driverDetailBean);
    void bossConfirm(RES res);
    void bossReject(RES res);
}
