/*
 * Receives the RES of authentication and the String data returned by an upload.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface RealNameView extends BaseView {
    void authSuccess(RES bean);

    void uploadSuccess(String data);
}
