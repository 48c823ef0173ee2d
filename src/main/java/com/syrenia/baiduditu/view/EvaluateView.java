/*
 * Single callback that receives the RES reply of taskScore.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface EvaluateView extends BaseView {
    void taskScore(RES res);
}
