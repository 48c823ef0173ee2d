/*
 * Five callbacks: a CarLengthBean list paired with a String value, a CarSearchBean, and separate
 * RES replies for carUpdate, carAdd and carDelete.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.model.CarSearchBean;

import java.util.ArrayList;

public interface EditCarView extends BaseView {
    void getCarLength(ArrayList<CarLengthBean> carLengthBeans,String value);
    void getCarDetail(CarSearchBean carSearchBean);
    void carUpdate(RES res);
    void carAdd(RES res);
    void carDelete(RES res);
}
