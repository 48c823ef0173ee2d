/*
 * Two callbacks: one receives a BossDetailBean, the other the RES reply of driverApply.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.BossDetailBean;

public interface BossDetailView extends BaseView {
    void getBossDetail(BossDetailBean bossDetailBean);
    void driverApply(RES res);
}
