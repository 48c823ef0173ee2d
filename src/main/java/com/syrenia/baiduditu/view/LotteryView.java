/*
 * Declares no methods of its own, so the lottery screen gets exactly the RLRVView contract under
 * its own type.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;

public interface LotteryView extends RLRVView {
}
