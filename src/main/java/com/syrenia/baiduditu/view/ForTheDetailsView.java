/*
 * Declares no methods of its own; its whole contract comes from BaseView.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;

public interface ForTheDetailsView extends BaseView {
}
