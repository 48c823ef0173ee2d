package com.cloud.common.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.common.mvp.RLRVView;
import com.cloud.utils.EmptyViewUtils;
import com.cloud.widget.temptyview.TEmptyView;

import java.util.ArrayList;

/**
 * The activity twin of BaseRVFragment: a paged list screen. It sets the adapter on the list,
 * loads the first page at once and on pull-to-refresh, asks the presenter for the next page when
 * the list's end shows, and binds each page: page 1 replaces the items, later pages append, and a
 * page that is not full ends the loading.
 */
public abstract class BaseRVActivity<P extends RLRVPresenter> extends BaseActivity<P> implements OnLoadMoreListener, RLRVView {

    protected abstract RecyclerView getIrecyclerView();

    protected abstract void initAdapterListener();

    protected BaseQuickAdapter adapter;
    public RecyclerView iRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing() || presenter == null) {
            return;
        }
        iRecyclerView = getIrecyclerView();
        adapter = getAdapter();
        initAdapterListener();
        if (iRecyclerView == null || adapter == null) {
            return;
        }
        if (iRecyclerView.getLayoutManager() == null) {
            iRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        iRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        firstRefresh();
    }

    protected void addHeader(View header) {
        adapter.addHeaderView(header);
    }

    protected void addFooter(View footer) {
        adapter.addFooterView(footer);
    }

    @Override
    public void onRefresh() {
        firstRefresh();
    }

    private void firstRefresh() {
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        presenter.requestFirstRefresh();
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
    }

    @Override
    public void bindData(Object model, boolean isLoadMore) {
        refresh(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (presenter.page == 1) {
            adapter.setList((ArrayList) model);
        } else {
            adapter.addData((ArrayList) model);
        }
        if (!isLoadMore) {
            // every page is loaded
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onError(String msg) {
        refresh(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
        bindEmptyView(msg);
    }

    /**
     * Shows the empty page in the list's place while the adapter has no items; with a message it
     * offers a retry that loads the first page again.
     */
    public void bindEmptyView(String msg) {
        TEmptyView emptyView = EmptyViewUtils.genSimpleEmptyView(iRecyclerView);
        emptyView.setShowButton(!TextUtils.isEmpty(msg));
        emptyView.setAction(view -> {
            iRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            presenter.requestFirstRefresh();
        });
        if (adapter.getData().size() > 0) {
            iRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            iRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setEmptyView(View view) {
        adapter.setEmptyView(view);
    }
}
