/*
 * Binds OrderListView to the base presenter; it defines no requests of its own.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.view.OrderListView;

public class OrderListPresenter extends BasePresenter<OrderListView> {
    public OrderListPresenter() {
    }

}
