/*
 * Receives the data for editing a job posting: its edit data, a list of AreaBean through
 * getThreeLink, RES results for publishing and for switching the job, and CarLengthBean options
 * through getData.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.AreaBean;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.model.JobEditBean;

import java.util.ArrayList;

public interface RecruitmentManagementView extends BaseView {
    void jobEdit(JobEditBean bean);

    void getThreeLink(ArrayList<AreaBean> list);

    void jobPublish(RES bean);

    void jobSwitch(RES bean);

    void getData(ArrayList<CarLengthBean> list);
}
