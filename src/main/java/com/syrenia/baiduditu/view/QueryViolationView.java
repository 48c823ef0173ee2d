/*
 * Receives six results for car violation queries: the pre-query result, the query result, a car's
 * detail as CarInfoBean, the query history, and RES results for deleting and for clearing.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.CarInfoBean;
import com.syrenia.baiduditu.model.ViolationPreQueryBean;
import com.syrenia.baiduditu.model.ViolationQueryBean;
import com.syrenia.baiduditu.model.ViolationQueryHistoryBean;

import java.util.ArrayList;

public interface QueryViolationView extends BaseView {
    void violationPreQuery(ViolationPreQueryBean bean);

    void carIllegal(ViolationQueryBean bean);

    void carIllegalDetail(CarInfoBean bean);

    /**
     * The history arrives as a whole list of ViolationQueryHistoryBean in one call.
     */
    void carIllegalList(ArrayList<ViolationQueryHistoryBean> list);

    void carIllegalDelete(RES bean);

    void carIllegalClear(RES bean);
}
