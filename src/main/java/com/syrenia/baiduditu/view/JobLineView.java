/*
 * Extends RLRVView with one callback that receives the RES reply of jobLineRemove.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;

public interface JobLineView extends RLRVView {
    void jobLineRemove(RES res);
}
