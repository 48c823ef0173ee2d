/*
 * Single callback that receives the RES reply of updateInfo.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface EditInfoView extends BaseView {
    void updateInfo(RES res);
}
