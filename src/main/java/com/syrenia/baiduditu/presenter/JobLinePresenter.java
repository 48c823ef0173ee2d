/*
 * Lists job lines in a list view and removes one by id, passing the removal response to
 * view.jobLineRemove. The list request sends no page arguments.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.JobLineView;

public class JobLinePresenter extends RLRVPresenter<JobLineView> {
    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().getJobLineList());
    }

    public void jobLineRemove(String job_line_id) {
        // This presenter does not reload the list after a removal; the only follow-up is the
        // view's jobLineRemove callback.
        requestNormalData(NetEngine.getService().jobLineRemove(job_line_id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.jobLineRemove((RES) res);
                return false;
            }
        });
    }
}
