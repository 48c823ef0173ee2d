/*
 * Callbacks that deliver a luck-draw result and an info-update response to the screen.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.LuckDrawBean;

public interface WebViewView extends BaseView {
    void luckDraw(LuckDrawBean luckDrawBean);

    void updateInfo(RES info);
}
