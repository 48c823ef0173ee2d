/*
 * Binds an ApplyAuthorSuccessView to BasePresenter and adds no requests or state of its own.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.view.ApplyAuthorSuccessView;

public class ApplyAuthorSuccessPresenter extends BasePresenter<ApplyAuthorSuccessView> {
}
