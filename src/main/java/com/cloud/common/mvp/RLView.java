/*
 * Base view contract that adds a parameter getter and an error-message callback.
 */
package com.cloud.common.mvp;

public interface RLView<P> extends BaseView {
    P getParams_2();
    void  onError(String msg);
}
