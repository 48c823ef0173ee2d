/*
 * Receives a job's detail and RES results for the boss confirming or rejecting it.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.JobDetailBean;

public interface RecruitmentDetailView extends BaseView {
    void jobDetail(JobDetailBean bean);

    void bossConfirm(RES bean);

    void bossReject(RES bean);
}
