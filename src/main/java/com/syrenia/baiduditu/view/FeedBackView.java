/*
 * Two callbacks: an upload result given as a URL string, and a RES reply.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface FeedBackView extends BaseView {
    void uploadSuccess(String url);
    void feedBack(RES res);
}
