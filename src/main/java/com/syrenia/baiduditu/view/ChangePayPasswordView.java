/*
 * Single callback that receives the RES reply of changePayPwd.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface ChangePayPasswordView extends BaseView {
    void changePayPwd(RES res);
}
