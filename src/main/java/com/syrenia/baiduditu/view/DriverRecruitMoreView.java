/*
 * Extends RLRVView with one callback that receives a list of AreaBean entries.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.model.AreaBean;

import java.util.ArrayList;

public interface DriverRecruitMoreView extends RLRVView {
    void getThreeLink(ArrayList<AreaBean> areaBeans);
}
