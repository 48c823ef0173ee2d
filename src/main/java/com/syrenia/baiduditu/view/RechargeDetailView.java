/*
 * Builds on RLRVView and adds the recharge types, delivered as a list of CarLengthBean.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.model.CarLengthBean;

import java.util.ArrayList;

public interface RechargeDetailView extends RLRVView {
    void getRechargeType(ArrayList<CarLengthBean> list);
}
