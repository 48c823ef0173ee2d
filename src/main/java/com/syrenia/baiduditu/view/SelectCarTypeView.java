/*
 * Screen contract that declares nothing beyond what RLRVView already requires.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;

public interface SelectCarTypeView extends RLRVView {
}
