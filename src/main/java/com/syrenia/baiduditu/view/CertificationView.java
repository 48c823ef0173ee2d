/*
 * Single callback that hands the implementer an AuthStatusBean.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.AuthStatusBean;

public interface CertificationView extends BaseView {
    void getAuthStatus(AuthStatusBean authStatus);
}
