/*
 * Declares no methods of its own; its whole contract comes from RLRVView.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;

public interface BossTaskView extends RLRVView {
}
