/*
 * Base fragment that connects a RecyclerView, an optional SwipeRefreshLayout and a
 * BaseQuickAdapter to a paging presenter. onCreateView gets the views and adapter from subclass
 * hooks, wires pull-to-refresh and automatic load-more, then asks the presenter for the first
 * page. The presenter answers through bindData with a page of items, or through onError. Page 1
 * replaces the list and later pages are appended. Load-more is switched off while a first-page
 * request is pending and back on when a result or error arrives, so reaching the list bottom
 * cannot start a load-more during a refresh.
 */
package com.cloud.common.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.common.mvp.RLRVView;
import com.cloud.utils.EmptyViewUtils;
import com.cloud.widget.temptyview.TEmptyView;

import java.util.ArrayList;

public abstract class BaseRVFragment<P extends RLRVPresenter> extends BaseFragment<P>  implements SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener, RLRVView  {

    /**
     * May return null; every use of refreshLayout checks for null first.
     */
    @Override
    protected abstract SwipeRefreshLayout getRefreshLayout(View view);

    /**
     * Returning null makes onCreateView return before the adapter is attached or the first refresh
     * is requested.
     */
    protected abstract RecyclerView getIrecyclerView(View view);

    /**
     * Runs after the adapter field is assigned, so subclasses can attach item listeners to it; it
     * runs even when the RecyclerView hook returns null.
     */
    protected abstract void initAdapterListener();

    /**
     * Assigned from getAdapter() in onCreateView; stays null if that returns null.
     */
    protected BaseQuickAdapter adapter;


    private SwipeRefreshLayout refreshLayout;
    public RecyclerView iRecyclerView;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The hooks below read the inherited view field, so the superclass call must come first.
        super.onCreateView(inflater,container,savedInstanceState);
        iRecyclerView = getIrecyclerView(view);
         refreshLayout = getRefreshLayout(view);
        adapter = getAdapter();
        initAdapterListener();
        if (null == iRecyclerView)
            return view;
        if (null != refreshLayout){
            refreshLayout.setOnRefreshListener(this);
        }
        if (adapter!=null){
            iRecyclerView.setAdapter(adapter);
            adapter.getLoadMoreModule().setOnLoadMoreListener(this);
            // Auto load-more calls onLoadMore when the list nears its end, and the next line
            // allows this even when the first page does not fill the screen.
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            // Starts the first-page request only once an adapter exists, since refresh
            // dereferences it.
            refresh();
        }
        return view;
    }

    protected  void addHeader(View header){
        adapter.addHeaderView(header);
    }

    protected  void addFooter(View footer){
        adapter.addFooterView(footer);
    }



    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * Disabling load-more here keeps onLoadMore from firing while page 1 is pending; bindData and
     * onError turn it back on.
     */
    private void refresh(){
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        presenter.requestFirstRefresh();
    }

    @Override
    public void refresh(boolean isShow) {
        super.refresh(isShow);
        if (null != refreshLayout)
            refreshLayout.setRefreshing(isShow);
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
    }

    @Override
    public void bindData(Object model,boolean isLoadMore) {
        if (null != refreshLayout)
            refreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Relies on the presenter having set page before calling back.
        if (presenter.page==1){
            adapter.setList((ArrayList) model);
        }else {
            adapter.addData((ArrayList) model);
        }
        if (!isLoadMore)
            //数据全部加载完毕
            adapter.getLoadMoreModule().loadMoreEnd(true);
        else
            //成功获取更多数据
            adapter.getLoadMoreModule().loadMoreComplete();
    }




    @Override
    public void onError(String msg) {
        // Stops the spinner, marks the load-more as failed, then shows the empty view with the
        // message.
        refresh(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
        bindEmptyView(msg);
    }

    /**
     * Each call creates an empty view and registers a new observer that shows either the list or
     * the empty view, depending on whether the adapter holds data.
     */
    public void bindEmptyView(String msg){
        TEmptyView emptyView = EmptyViewUtils.genSimpleEmptyView(iRecyclerView);
        // The retry button appears only when a message is given.
        emptyView.setShowButton(!TextUtils.isEmpty(msg));
        emptyView.setAction(view -> {
            iRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Retry restarts from the first page, not from the failed page.
            presenter.requestFirstRefresh();
        });
        if (null == adapter) {
            throw new RuntimeException("This RecyclerView has no adapter, you must call setAdapter first!");
        } else {
            RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    if (adapter.getData().size()>0) {
                        iRecyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        iRecyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            };
            adapter.registerAdapterDataObserver(observer);
            // Runs once now so visibility matches the current data before any change arrives.
            observer.onChanged();
        }
    }

    @Override
    public void setEmptyView(View view) {
        adapter.setEmptyView(view);
    }
}
