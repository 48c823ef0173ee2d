/*
 * Gathers four separate results for the user's own page: the LoginInfo, the authentication status,
 * unread-message data and an IsExitPartnerBean saying whether a partner exists.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.AuthStatusBean;
import com.syrenia.baiduditu.model.IsExitPartnerBean;
import com.syrenia.baiduditu.model.LoginInfo;
import com.syrenia.baiduditu.model.NotReadMsgBean;

public interface MineView extends BaseView {
    void getUser(LoginInfo bean);

    void getAuthStatus(AuthStatusBean bean);

    void getNotReadMsg(NotReadMsgBean bean);

    void isExistPartner(IsExitPartnerBean bean);
}
