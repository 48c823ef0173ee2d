/*
 * Presenter for the order success screen; it issues no requests and only binds
 * SendOrderSuccessView through BasePresenter.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.view.SendOrderSuccessView;

/**
 * description: 下单成功
 */
public class SendOrderSuccessPresenter extends BasePresenter<SendOrderSuccessView> {
    public SendOrderSuccessPresenter() {
    }
}
