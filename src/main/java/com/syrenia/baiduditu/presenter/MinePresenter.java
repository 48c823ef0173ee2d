/*
 * Loads the user's info, whether a partner exists, the authentication status and unread-message
 * data, each through its own service call. Every method gets a call from NetEngine's service and
 * hands it to the inherited requestNormalData. In the accept callback it casts the response
 * payload to the matching model and passes it to the matching MineView method. The methods share
 * no state apart from the inherited view, so they can be called in any order.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.AuthStatusBean;
import com.syrenia.baiduditu.model.IsExitPartnerBean;
import com.syrenia.baiduditu.model.LoginInfo;
import com.syrenia.baiduditu.model.NotReadMsgBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.MineView;

public class MinePresenter extends BasePresenter<MineView> {
    public void getUser() {
        requestNormalData(NetEngine.getService().userInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The cast assumes the userInfo payload is a LoginInfo; any other type throws
                // ClassCastException inside the callback.
                view.getUser((LoginInfo) res.getData());
                // Every callback in this class returns false after forwarding; what that result
                // means is decided by requestNormalData.
                return false;
            }
        });
    }

    /**
     * 判读是否有伙伴
     */
    public void isExistPartner() {
        requestNormalData(NetEngine.getService().isExistPartner(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.isExistPartner((IsExitPartnerBean) res.getData());
                return false;
            }
        });
    }

    public void getAuthStatus() {
        requestNormalData(NetEngine.getService().getAuthStatus(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getAuthStatus((AuthStatusBean) res.getData());
                return false;
            }
        });
    }

    /**
     * 获取未读消息
     */
    public void getNotReadMsg() {
        requestNormalData(NetEngine.getService().getNotReadMsg(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getNotReadMsg((NotReadMsgBean) res.getData());
                return false;
            }
        });
    }
}
