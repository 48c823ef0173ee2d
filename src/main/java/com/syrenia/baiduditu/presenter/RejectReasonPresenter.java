/*
 * Deletes a vehicle certification record: carAuthDelete sends the driver_auth_id and passes the
 * whole response, cast to RES, to RejectReasonView.carAuthDelete, keeping no state.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.RejectReasonView;

/**
 * description: 拒绝原因
 */
public class RejectReasonPresenter extends BasePresenter<RejectReasonView> {
    public RejectReasonPresenter() {
    }

    //删除车辆认证
    public void carAuthDelete(String driver_auth_id) {
        requestNormalData(NetEngine.getService().carAuthDelete(driver_auth_id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.carAuthDelete((RES) res);
                return false;
            }
        });
    }
}
