/*
 * Resets a forgotten password in two steps. sendSms asks the server to send a code to the phone,
 * then forgetPass sends the phone, the new password and that code. Both methods take a type
 * string, and each reply is passed as RES to ForgetPassView.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.ForgetPassView;

public class ForgetPassPresenter extends BasePresenter<ForgetPassView> {

    public void sendSms(String phone, String type) {
        requestNormalData(NetEngine.getService().sendSms(phone, type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sendSms((RES) res);
                return false;
            }
        }, true);
    }

    public void forgetPass(String phone, String newPassword, String smsCode, String type) {
        // The new password and the code are forwarded as given; nothing here checks their format.
        requestNormalData(NetEngine.getService().forgetPassword(phone, newPassword, smsCode, type),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.forgetPass((RES) res);
                        return false;
                    }
                }, true);
    }

}
