/*
 * Its single callback receives the user's LoginInfo.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.LoginInfo;

public interface MyAccountView extends BaseView {
    void getUser(LoginInfo bean);
}
