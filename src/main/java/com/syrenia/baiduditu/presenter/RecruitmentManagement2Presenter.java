/*
 * Loads pages of job posts from getJobList through RLRVPresenter, and deletes one post by taskNo,
 * handing the full delete response to the view as RES.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.RecruitmentManagement2View;

/**
 * describe: 我发布的招聘
 */
public class RecruitmentManagement2Presenter extends RLRVPresenter<RecruitmentManagement2View> {
    @Override
    public void getData() {
        // Only paging is sent; the page and pageSize counters are turned into strings.
        requestNormalListData(NetEngine.getService().getJobList(page + "", pageSize + ""));
    }

    public void jobDelete(String taskNo) {
        requestNormalData(NetEngine.getService().jobDelete(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.jobDelete((RES) res);
                return false;
            }
        }, true);
    }
}
