/*
 * Its one callback receives the RES of editing a template.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface PolicyTemplateDetailView extends BaseView {
    void editTemplate(RES bean);
}
