/*
 * Presenter for the address selection screen with no requests of its own; it only binds
 * SelectAddressView through BasePresenter.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.view.SelectAddressView;

/**
 * description: 选择地址
 */
public class SelectAddressPresenter extends BasePresenter<SelectAddressView> {
    public SelectAddressPresenter() {
    }
}
