/*
 * getCarBind sends a status and a car id and returns a CarBindBean. getUser loads the user info as
 * LoginInfo, the same type the login response is cast to.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.CarBindBean;
import com.syrenia.baiduditu.model.LoginInfo;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.MainView;

public class MainPresenter extends BasePresenter<MainView> {
    public void getCarBind(String status, String car_no_id) {
        // Both arguments are forwarded unchanged. Only getCarBind passes the trailing true flag;
        // getUser uses the two-argument form.
        requestNormalData(NetEngine.getService().carBind(status, car_no_id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getCarBind((CarBindBean) res.getData());
                return false;
            }
        }, true);
    }

    public void getUser() {
        requestNormalData(NetEngine.getService().userInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfo) res.getData());
                return false;
            }
        });
    }
}
