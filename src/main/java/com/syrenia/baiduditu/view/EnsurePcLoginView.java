/*
 * Three callbacks, each receiving a RES reply: webConfirm, webCancel and webInvalid.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface EnsurePcLoginView extends BaseView {
    void webConfirm(RES res);
    void webCancel(RES res);
    void webInvalid(RES res);
}
