/*
 * Lists resume lines without page arguments and removes one by id. The full removal response, cast
 * to RES, goes to view.resumeLineRemove.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.JobWantedLine2View;

public class JobWantedLine2Presenter extends RLRVPresenter<JobWantedLine2View> {
    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().getResumeLineList());
    }

    public void resumeLineRemove(String job_line_id) {
        // This presenter does not reload the list after a removal; the only follow-up is the
        // view's resumeLineRemove callback.
        requestNormalData(NetEngine.getService().resumeLineRemove(job_line_id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.resumeLineRemove((RES) res);
                return false;
            }
        });
    }

}
