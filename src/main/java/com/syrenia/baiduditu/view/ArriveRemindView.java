/*
 * Five callbacks: a CarLengthBean list, an OrderLine, an ArrivePreTipBean, and RES replies for
 * arriveSubmit and arriveSubmitAlready. Because those two are separate, an implementer can tell
 * the two outcomes apart.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.ArrivePreTipBean;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.model.OrderLine;

import java.util.ArrayList;

public interface ArriveRemindView extends BaseView {
    void getSysDict(ArrayList<CarLengthBean> carLengthBeans);
    void arriveDirection(OrderLine orderLine);
    void arriveSubmit(RES res);
    void arriveSubmitAlready(RES res);
    void arrivePreTip(ArrivePreTipBean arrivePreTipBean);
}
