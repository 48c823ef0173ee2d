/*
 * Fetches the current user's info and passes it to MyAccountView as a LoginInfo, using the same
 * userInfo call as MinePresenter.getUser.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.LoginInfo;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.MyAccountView;

public class MyAccountPresenter extends BasePresenter<MyAccountView> {


    public MyAccountPresenter() {
    }


    /**
     * 获取用户信息
     */
    public void getUser() {
        requestNormalData(NetEngine.getService().userInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The cast assumes the payload is a LoginInfo; any other type throws
                // ClassCastException.
                view.getUser((LoginInfo) res.getData());
                return false;
            }
        });
    }

}
