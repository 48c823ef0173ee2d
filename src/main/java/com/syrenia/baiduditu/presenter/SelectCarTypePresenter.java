/*
 * Fills the vehicle type list by requesting getCarLength with the fixed key "dy_illegal_car_type";
 * the inherited page and pageSize are not sent.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.SelectCarTypeView;

public class SelectCarTypePresenter extends RLRVPresenter<SelectCarTypeView> {
    public SelectCarTypePresenter() {
    }

    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().getCarLength("dy_illegal_car_type"));
    }
}
