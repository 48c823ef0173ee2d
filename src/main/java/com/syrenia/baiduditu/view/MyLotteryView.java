/*
 * Declares no methods beyond those of RLRVView.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;

public interface MyLotteryView extends RLRVView {
}
