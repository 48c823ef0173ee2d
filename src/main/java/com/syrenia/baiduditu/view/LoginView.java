/*
 * Receives the RES outcome of sending an SMS and the LoginInfo produced by logging in.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.LoginInfo;

public interface LoginView extends BaseView {
    void sendSms(RES bean);

    void login(LoginInfo loginInfo);
}
