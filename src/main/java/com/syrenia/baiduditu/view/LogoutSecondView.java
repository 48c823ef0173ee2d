/*
 * Receives RES outcomes for two steps: sending an SMS and cancelling the account.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface LogoutSecondView extends BaseView {
    void sendSms(RES res);

    void accountCancel(RES res);
}
