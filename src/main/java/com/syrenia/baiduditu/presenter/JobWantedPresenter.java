/*
 * Manages a driver resume. getResumeInfo loads it as a DriverResumeBean, resumePublish sends every
 * resume field, and resumeSwitch sends a request with no arguments. Each result reaches the view
 * through the callback of the same name. The two write requests pass the whole response cast to
 * RES.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.DriverResumeBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.JobWantedView;

public class JobWantedPresenter extends BasePresenter<JobWantedView> {

    public void getResumeInfo() {
        requestNormalData(NetEngine.getService().getResumeInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getResumeInfo((DriverResumeBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * All seventeen arguments are Strings passed by position to resumePublish, coordinates
     * included. Reordering them here or in the service still compiles but puts values in the wrong
     * slots.
     */
    public void resumePublish(String driver_type, String driver_car_number, String contacts, String phone, String weixin, String qq, String start_point, String end_point, String start_time,
                              String end_time, String start_lng, String start_lat, String end_lng, String end_lat, String route, String driver_feature, String state) {
        requestNormalData(NetEngine.getService().resumePublish(driver_type, driver_car_number, contacts, phone, weixin, qq, start_point, end_point, start_time, end_time, start_lng, start_lat, end_lng, end_lat, route,
                driver_feature, state), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.resumePublish((RES) res);
                return false;
            }
        });
    }


    public void resumeSwitch() {
        requestNormalData(NetEngine.getService().resumeSwitch(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.resumeSwitch((RES) res);
                return false;
            }
        });
    }

}
