/*
 * Its one callback receives the RES of deleting a car authentication.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface RejectReasonView extends BaseView {
    void carAuthDelete(RES bean);
}
