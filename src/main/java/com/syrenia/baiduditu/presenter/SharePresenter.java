/*
 * Fetches the invite list and the invite link in two independent requests; each reply is cast to
 * its bean and handed to the ShareView method of the same name.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.InviteLinkBean;
import com.syrenia.baiduditu.model.ShareBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.ShareView;

/**
 * describe: 邀请好友
 */
public class SharePresenter extends BasePresenter<ShareView> {

    public void getInviteList() {
        requestNormalData(NetEngine.getService().getInviteList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getInviteList((ShareBean) res.getData());
                return false;
            }
        });
    }

    /**
     * Takes no arguments. Unlike getInviteList, it passes the extra true flag to
     * requestNormalData, and its reply data must be an InviteLinkBean.
     */
    public void getInviteLink() {
        requestNormalData(NetEngine.getService().getInviteLink(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getInviteLink((InviteLinkBean) res.getData());
                return false;
            }
        }, true);
    }
}
