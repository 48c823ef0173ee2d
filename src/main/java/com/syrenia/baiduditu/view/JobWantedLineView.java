/*
 * Its single callback receives the RES result of altering a resume line.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface JobWantedLineView extends BaseView {

    void resumeLineAlter(RES res);
}
