/*
 * Receives a money detail as a MoneyDetailsBean and, through getData, a list of CarLengthBean
 * items.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.model.MoneyDetailsBean;

import java.util.ArrayList;

public interface MoneyDetailsView extends BaseView {
    void getMoneyDetail(MoneyDetailsBean bean);

    /**
     * The whole list arrives in one call, not one item per call.
     */
    void getData(ArrayList<CarLengthBean> list);
}
