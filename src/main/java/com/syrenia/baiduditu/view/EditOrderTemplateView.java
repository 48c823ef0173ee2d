/*
 * Single callback that receives the RES reply of editSenPlate.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface EditOrderTemplateView extends BaseView {
    void editSenPlate(RES res);
}
