/*
 * Shows a driver's job application and lets the boss accept or reject it. The detail call is keyed
 * by the job id, while confirm and reject are keyed by the application id. Confirm and reject each
 * pass the whole response to their own view callback.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.DriverDetailBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.DriverDetailView;

public class DriverDetailPresenter extends BasePresenter<DriverDetailView> {
    /**
     * The data is cast to DriverDetailBean, so the service must return that type for this job id.
     */
    public void getDriverDetail(String jobId) {
        requestNormalData(NetEngine.getService().getDriverDetail(jobId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getDriverDetail((DriverDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * Takes an applyId, not the jobId used by getDriverDetail, so the caller must supply the
     * application's own id.
     */
    public void bossConfirm(String applyId) {
        requestNormalData(NetEngine.getService().bossConfirm(applyId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossConfirm((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * This mirrors bossConfirm but calls the reject endpoint and its own view callback, so the
     * view can tell the two outcomes apart.
     */
    public void bossReject(String applyId) {
        requestNormalData(NetEngine.getService().bossReject(applyId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossReject((RES) res);
                return false;
            }
        }, true);
    }
}
