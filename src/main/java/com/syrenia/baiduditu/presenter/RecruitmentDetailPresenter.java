/*
 * Fetches a job posting's detail and sends the boss's confirm or reject decision for an id, each
 * as one NetEngine request through the inherited requestNormalData with the extra true argument.
 * jobDetail hands the view the JobDetailBean payload, while bossConfirm and bossReject hand over
 * the whole response cast to RES rather than a payload.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.JobDetailBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.RecruitmentDetailView;

/**
 * description: 招聘详情
 */
public class RecruitmentDetailPresenter extends BasePresenter<RecruitmentDetailView> {
    public RecruitmentDetailPresenter() {
    }

    //招聘详情
    public void jobDetail(String id) {
        requestNormalData(NetEngine.getService().jobDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.jobDetail((JobDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    public void bossConfirm(String id) {
        requestNormalData(NetEngine.getService().bossConfirm(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The response object itself is cast to RES, so it must be a RES instance or the
                // cast throws before the view is called.
                view.bossConfirm((RES) res);
                return false;
            }
        }, true);
    }

    public void bossReject(String id) {
        requestNormalData(NetEngine.getService().bossReject(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossReject((RES) res);
                return false;
            }
        }, true);
    }
}
