/*
 * Three callbacks: alreadyRemind takes no argument, citySubmit takes a RES reply, and cityPreTips
 * takes an InterCityBean.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.InterCityBean;

public interface IntercityRemindView extends BaseView {
    void alreadyRemind();
    void citySubmit(RES res);
    void cityPreTips(InterCityBean interCityBean);
}
