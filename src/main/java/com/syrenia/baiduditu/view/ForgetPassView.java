/*
 * Two callbacks, sendSms and forgetPass, each receiving a RES reply.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface ForgetPassView extends BaseView {
    void sendSms(RES res);
    void forgetPass(RES res);
}
