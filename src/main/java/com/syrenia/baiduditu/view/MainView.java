/*
 * Receives the user's LoginInfo and, separately, a CarBindBean describing the car binding.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.CarBindBean;
import com.syrenia.baiduditu.model.LoginInfo;

public interface MainView extends BaseView {
    void getUser(LoginInfo bean);

    void getCarBind(CarBindBean bean);
}
