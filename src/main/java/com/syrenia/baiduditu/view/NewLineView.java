/*
 * Receives the RES result of adding a route and, separately, a list of ProvinceAndCityBean
 * entries.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.ProvinceAndCityBean;

import java.util.ArrayList;

public interface NewLineView extends BaseView {
    void addRoute(RES bean);

    void getProvinceAndCity(ArrayList<ProvinceAndCityBean> list);
}
