/*
 * Screen contract that declares nothing beyond BaseView's own methods.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;

public interface UpdateView extends BaseView {
}
