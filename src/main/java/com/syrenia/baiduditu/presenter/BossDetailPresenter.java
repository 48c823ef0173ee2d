/*
 * Shows a boss job posting and lets a driver apply to it, with both calls keyed by the job id. The
 * detail call forwards the parsed BossDetailBean to the view, while the apply call forwards the
 * whole response.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.BossDetailBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.BossDetailView;

public class BossDetailPresenter extends BasePresenter<BossDetailView> {
    public void getBossDetail(String jobId) {
        requestNormalData(NetEngine.getService().getBossDetail(jobId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The response data is cast to BossDetailBean, so the service must return that
                // type for this job id.
                view.getBossDetail((BossDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    public void driverApply(String jobId) {
        requestNormalData(NetEngine.getService().driverApply(jobId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The full response is passed as RES rather than its data, so the view can read
                // the status and message of the application.
                view.driverApply((RES) res);
                return false;
            }
        }, true);
    }

}
