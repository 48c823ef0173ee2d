/*
 * Supports setting a payment password. sendSms requests a verification code for a mobile number
 * and scene, getUser loads the current user as LoginInfo, and setPayPwd submits password, code and
 * type. The presenter keeps no state linking these calls, so the view must carry the code between
 * sendSms and setPayPwd. SMS and password results reach the view as the whole response cast to
 * RES.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.LoginInfo;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.SetPayPasswordView;

/**
 * description: 设置支付密码
 */
public class SetPayPasswordPresenter extends BasePresenter<SetPayPasswordView> {
    public SetPayPasswordPresenter() {
    }

    //获取验证码
    public void sendSms(String mobile, String scene) {
        requestNormalData(NetEngine.getService().sendSms(mobile, scene), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sendSms((RES) res);
                return false;
            }
        }, true);
    }

    //用户详情
    public void getUser() {
        requestNormalData(NetEngine.getService().userInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfo) res.getData());
                return false;
            }
        }, true);
    }

    //设置支付密码
    public void setPayPwd(String password, String code, String type) {
        requestNormalData(NetEngine.getService().setPayPwd(password, code, type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.setPayPwd((RES) res);
                return false;
            }
        }, true);
    }
}
