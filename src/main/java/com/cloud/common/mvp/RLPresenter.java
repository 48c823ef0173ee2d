/*
 * Presenter for refreshable lists; subclasses define how the first page is refreshed and how the
 * next page is loaded.
 */
package com.cloud.common.mvp;

public abstract class RLPresenter<V extends RLView> extends BasePresenter<V> {

    public abstract void requestFirstRefresh();

    public abstract void loadMore();
}
