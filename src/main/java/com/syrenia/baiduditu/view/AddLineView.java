/*
 * View contract whose one callback receives a list of ProvinceAndCityBean entries.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.ProvinceAndCityBean;

import java.util.ArrayList;

public interface AddLineView extends BaseView {
    void getProvinceAndCity(ArrayList<ProvinceAndCityBean> provinceAndCityBeans);
}
