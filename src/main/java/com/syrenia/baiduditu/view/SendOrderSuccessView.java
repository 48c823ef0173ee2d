/*
 * Screen contract that declares nothing beyond what BaseView already requires.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;

public interface SendOrderSuccessView extends BaseView {
}
