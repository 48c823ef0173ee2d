/*
 * Callbacks that deliver the pay-password result, the user's login info and the SMS-send result to
 * the screen.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.LoginInfo;

public interface SetPayPasswordView extends BaseView {
    void setPayPwd(RES res);

    void getUser(LoginInfo userBean);

    void sendSms(RES res);
}
