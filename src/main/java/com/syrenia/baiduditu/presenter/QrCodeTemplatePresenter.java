/*
 * Holds no logic of its own; it only binds QrCodeTemplateView to BasePresenter.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.view.QrCodeTemplateView;

public class QrCodeTemplatePresenter extends BasePresenter<QrCodeTemplateView> {
}
