/*
 * Sends a payment-password change request and reports the full result to the view.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.ChangePayPasswordView;

public class ChangePayPasswordPresenter extends BasePresenter<ChangePayPasswordView> {
    /**
     * The old, new and confirmation passwords go to the service unchanged; this method checks
     * neither their match nor their format. The view receives the whole RES response.
     */
    public void changePayPwd(String oldPassword, String newPassword, String confirmPassword) {
        requestNormalData(NetEngine.getService().changePayPwd(oldPassword, newPassword, confirmPassword), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.changePayPwd((RES) res);
                return false;
            }
        }, true);
    }

}
