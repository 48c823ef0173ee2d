/*
 * accountCancel submits a mobile number together with an SMS code, and sendSms requests such a
 * code. Both responses go to the view cast to RES.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.LogoutSecondView;

public class LogoutSecondPresenter extends BasePresenter<LogoutSecondView> {

    public void accountCancel(String mobile, String sms_code) {
        // Unlike sendSms, this uses the two-argument form of requestNormalData, with no trailing
        // flag.
        requestNormalData(NetEngine.getService().accountCancel(mobile, sms_code), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.accountCancel((RES) res);
                return false;
            }
        });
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
