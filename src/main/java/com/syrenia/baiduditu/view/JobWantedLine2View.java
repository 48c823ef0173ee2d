/*
 * Screen contract built on RLRVView that also receives the RES result of removing a resume line.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;

public interface JobWantedLine2View extends RLRVView {
    void resumeLineRemove(RES res);
}
