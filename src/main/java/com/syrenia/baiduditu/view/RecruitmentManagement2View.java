/*
 * Builds on RLRVView and adds the RES of deleting a job.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;

public interface RecruitmentManagement2View extends RLRVView {
    void jobDelete(RES bean);
}
