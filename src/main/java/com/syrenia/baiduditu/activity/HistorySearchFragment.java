/*
 * A list screen of past location searches for one search type, where the type is passed in as a
 * fragment argument. newInstance stores the type, and initThings reads it back into the request
 * map and also gives it to the adapter. The presenter gets an empty-state view, and load-more is
 * switched to manual. Each bindData call is forwarded with the flag forced to false.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.MySwipeRefreshLayout;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.HistorySearchAdapter;
import com.syrenia.baiduditu.base.RVFragment;
import com.syrenia.baiduditu.presenter.HistorySearchPresenter;
import com.syrenia.baiduditu.view.HistorySearchView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.HashMap;

public class HistorySearchFragment extends RVFragment<HistorySearchPresenter> implements HistorySearchView {
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    private HashMap<String, String> params = new HashMap<>();

    private String type;

    /**
     * The type is stored under "param1", which is the key initThings reads back. The parent
     * activity passes "0" or "1".
     */
    public static HistorySearchFragment newInstance(String type) {
        HistorySearchFragment fragment = new HistorySearchFragment();
        Bundle args = new Bundle();
        args.putString("param1", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Without arguments, type stays null and params stays empty, so the request carries no
        // "type" entry.
        if (getArguments() != null) {
            type = getArguments().getString("param1");
            params.put("type", type);
        }
        // The presenter holds the placeholder shown when the list is empty. Its text says there
        // are no history location records.
        presenter.emptyView = new EmptyView(getContext()).setText("暂无历史定位记录");
    }

    @Override
    public HistorySearchPresenter createPresenter() {
        return new HistorySearchPresenter();
    }

    /**
     * Load-more is switched to manual: the list does not fetch more on its own when scrolled to
     * the end.
     */
    @Override
    protected void initAdapterListener() {
        adapter.getLoadMoreModule().setAutoLoadMore(false);
    }

    private HistorySearchAdapter historySearchAdapter;

    /**
     * The adapter gets whatever type holds at call time, so it sees the argument only once
     * initThings has stored it.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        historySearchAdapter = new HistorySearchAdapter();
        historySearchAdapter.setType(type);
        return historySearchAdapter;
    }

    /**
     * Returns the same map instance on every call, holding at most the one "type" entry.
     */
    @Override
    public Object getParams_2() {
        return params;
    }


    @Override
    public void bindData(Object o, boolean b) {
        super.bindData(o, false);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_history_search;
    }
}
