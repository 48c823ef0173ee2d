/*
 * Handles sign-in. sendSms requests a code for a mobile number, and login submits an SMS code with
 * the two code arguments, position, address and t1 to t3. The login result reaches the view as
 * LoginInfo and the SMS result as the raw RES.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.LoginInfo;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {
    public void login(String parent_cade, String invite_code, String mobile, String sms_code, String latitude, String longitude, String address, String t1, String t2,
                      String t3) {
        // All ten arguments are forwarded unchanged and in order. Latitude comes before longitude
        // here, so callers must not swap them.
        requestNormalData(NetEngine.getService().login(parent_cade, invite_code, mobile, sms_code, latitude, longitude, address, t1, t2, t3), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.login((LoginInfo) res.getData());
                return false;
            }
        }, true);
    }

    public void sendSms(String mobile, String type) {
        requestNormalData(NetEngine.getService().sendSms(mobile, type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sendSms((RES) res);
                return false;
            }
        }, true);
    }

}
