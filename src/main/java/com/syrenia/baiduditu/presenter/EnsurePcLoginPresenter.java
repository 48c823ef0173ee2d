/*
 * Confirms or cancels a sign-in from another device using a key, and passes each reply as RES to
 * EnsurePcLoginView. Confirm also supplies a failure callback so that one server code can reach
 * the view separately from other failures.
 */
package com.syrenia.baiduditu.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.EnsurePcLoginView;

public class EnsurePcLoginPresenter extends BasePresenter<EnsurePcLoginView> {

    public void webCancel(String key) {
        // webCancel passes no failure callback, so a failed cancel produces no view call from this
        // class.
        requestNormalData(NetEngine.getService().webCancel(key), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.webCancel((RES) res);
                return false;
            }
        });
    }

    public void webConfirm(String key) {
        requestNormalData(NetEngine.getService().webConfirm(key), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.webConfirm((RES) res);
                return false;
            }
        }, res -> {
            // An expired code ("2019") tells the view; other failures are handled by RES.
            if (TextUtils.equals("2019", res.getCode())) {
                view.webInvalid((RES) res);
            }
        });
    }

}
