/*
 * Fetches the user's authentication status from the backend and forwards it to the certification
 * view.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.AuthStatusBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.CertificationView;

public class CertificationPresenter extends BasePresenter<CertificationView> {
    public void getAuthStatus() {
        requestNormalData(NetEngine.getService().getAuthStatus(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The response data is cast to AuthStatusBean. Unlike most calls in these
                // presenters, no third argument is passed to requestNormalData.
                view.getAuthStatus((AuthStatusBean) res.getData());
                return false;
            }
        });
    }
}
