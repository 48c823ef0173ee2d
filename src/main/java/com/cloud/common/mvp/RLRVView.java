/*
 * List view contract that combines refresh handling, data binding, adapter access and an
 * empty-state view.
 */
package com.cloud.common.mvp;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface RLRVView<P,T> extends RLView<P>,BindView<T> {
    BaseQuickAdapter getAdapter();
    void setEmptyView(View empty_view);

}
