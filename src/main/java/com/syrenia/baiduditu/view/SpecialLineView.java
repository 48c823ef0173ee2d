/*
 * Adds to RLRVView a callback for the loaded special-line list and one for the result of deleting
 * a route.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.SpecialLineBean;

import java.util.List;

public interface SpecialLineView extends RLRVView {

    void getSpecialLine(List<SpecialLineBean> data);

    void delRoute(RES res);
}
