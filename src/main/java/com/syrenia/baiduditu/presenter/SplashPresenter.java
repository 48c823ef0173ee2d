package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;

/**
 * The splash screen's presenter. The splash makes no request, so it holds only the view.
 */
public class SplashPresenter extends BasePresenter<BaseView> {
}
