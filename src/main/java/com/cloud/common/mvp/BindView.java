/*
 * View that receives a batch of items plus whether more pages may remain.
 */
package com.cloud.common.mvp;

public interface BindView<T> extends BaseView {
    void bindData(T list,boolean hasMore);
}
