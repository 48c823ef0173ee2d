/*
 * Single callback that hands the screen the URL of an uploaded image.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;

public interface UserInfoView extends BaseView {
    void uploadSuccess(String imgUrl);
}
