/*
 * Handles the sign-in screen: loading sign-in status with unfinished tasks, performing the
 * sign-in, and loading the task list. Each call casts its payload for SignInView, with the task
 * list as a raw ArrayList, and no state is kept between calls.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.SignInBean;
import com.syrenia.baiduditu.model.SignInfoBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.SignInView;

import java.util.ArrayList;

/**
 * description: 签到
 */
public class SignInPresenter extends BasePresenter<SignInView> {
    public SignInPresenter() {
    }

    //签到及未完成任务
    public void getSignInfo() {
        requestNormalData(NetEngine.getService().getSignInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getSignInfo((SignInfoBean) res.getData());
                return false;
            }
        }, true);
    }

    //签到
    public void signIn() {
        // signIn is the only request here that passes a second extra argument, false, after true;
        // the other two pass only true.
        requestNormalData(NetEngine.getService().signIn(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.signIn((SignInBean) res.getData());
                return false;
            }
        }, true, false);
    }

    //获取任务列表
    public void getTaskList() {
        requestNormalData(NetEngine.getService().getTaskList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getTaskList((ArrayList) res.getData());
                return false;
            }
        }, true);
    }
}
