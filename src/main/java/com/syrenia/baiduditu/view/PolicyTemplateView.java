/*
 * Builds on RLRVView and adds the RES of deleting a template.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;

public interface PolicyTemplateView extends RLRVView {
    void deleteTemplate(RES bean);
}
