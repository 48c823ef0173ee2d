/*
 * Two callbacks: a list of AreaBean entries from getThreeLink, and the RES reply of jobLineAlter.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.AreaBean;

import java.util.ArrayList;

public interface EditJobLineView extends BaseView {
    void getThreeLink(ArrayList<AreaBean> areaBeans);
    void jobLineAlter(RES res);
}
