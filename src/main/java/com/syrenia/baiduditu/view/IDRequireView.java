/*
 * Single callback that receives a CarLengthBean list paired with a String value.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.CarLengthBean;

import java.util.ArrayList;

public interface IDRequireView extends BaseView {
    void getData(ArrayList<CarLengthBean> carLengthBeans,String value);
}
