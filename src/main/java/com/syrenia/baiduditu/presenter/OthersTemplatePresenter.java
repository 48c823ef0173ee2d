/*
 * Binds OthersTemplateView to the paged list base; its getData override sends no request.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.view.OthersTemplateView;

public class OthersTemplatePresenter extends RLRVPresenter<OthersTemplateView> {
    @Override
    public void getData() {
    }
}
