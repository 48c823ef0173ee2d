/*
 * Extends RLRVView with three callbacks, one each for a CarLengthBean list, a DeductTicketsBean
 * and a SpecialLineBean list.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.model.DeductTicketsBean;
import com.syrenia.baiduditu.model.SpecialLineBean;

import java.util.ArrayList;

public interface GroupSearchView extends RLRVView {
    void getCarLength(ArrayList<CarLengthBean> carLengthBeans);
    void getDeductTicket(DeductTicketsBean deductTicketsBean);
    void getSpecialLine(ArrayList<SpecialLineBean> specialLineBeans);
}
