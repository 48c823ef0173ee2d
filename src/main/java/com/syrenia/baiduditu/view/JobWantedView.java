/*
 * Receives a driver's resume as a DriverResumeBean, plus separate RES results for publishing the
 * resume and for switching it.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.DriverResumeBean;

public interface JobWantedView extends BaseView {
    void getResumeInfo(DriverResumeBean bean);

    void resumePublish(RES bean);

    void resumeSwitch(RES bean);
}
