/*
 * Receives separate job lists for drivers and for bosses, each as a whole ArrayList, plus the
 * authentication status.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.AuthStatusBean;
import com.syrenia.baiduditu.model.BossRecruitBean;
import com.syrenia.baiduditu.model.DriverRecruitBean;

import java.util.ArrayList;

public interface RecruitmentIndexView extends BaseView {
    void getDriverJobList(ArrayList<DriverRecruitBean> list);

    void getBossJobList(ArrayList<BossRecruitBean> list);

    void getAuthStatus(AuthStatusBean bean);
}
