/*
 * Declares no methods beyond those of BaseView.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;

public interface SelectAddressView extends BaseView {
}
