/*
 * Adds to RLRVView a callback for a loaded template list, passed with a String key, and one for a
 * template-deletion result.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.SendTemplateListBean;

import java.util.ArrayList;

public interface TemplateListView extends RLRVView {
    void getTemplateList(ArrayList<SendTemplateListBean> data, String key);

    void deleteTemplate(RES res);
}
