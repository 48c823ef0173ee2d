/*
 * Its one callback receives the RES result of an exchange.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface OrderEnsureView extends BaseView {

    void exchange(RES bean);
}
