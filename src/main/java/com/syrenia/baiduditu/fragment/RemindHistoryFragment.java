/*
 * Lists reminder history filtered by a status string that becomes the request's 'status'
 * parameter. The status travels in the fragment arguments, and initThings reads it back into both
 * type and map, which getParams_2 returns to the list base class.
 */
package com.syrenia.baiduditu.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.BUN;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.RemindHistoryAdapter;
import com.syrenia.baiduditu.base.RVFragment;
import com.syrenia.baiduditu.presenter.RemindHistoryPresenter;
import com.syrenia.baiduditu.view.RemindHistoryView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.HashMap;
import java.util.Map;

/**
 * 提醒
 */

public class RemindHistoryFragment extends RVFragment<RemindHistoryPresenter> implements RemindHistoryView {
    private String type;
    private Map<String, String> map = new HashMap<>();
    private RemindHistoryFragment fragment;

    public RemindHistoryFragment(String type) {
        // Also puts the status straight into the map, so the filter is set even before initThings
        // runs.
        fragment = new RemindHistoryFragment();
        map.put("status", type);
        this.type = type;
        // Kept in the arguments too, which the system hands back when it rebuilds the fragment
        // with the no-arg constructor.
        setArguments(new BUN().putString("type", type).ok());
    }

    /**
     * Used when the system recreates the fragment; the status is then read from the arguments in
     * initThings.
     */
    public RemindHistoryFragment() {
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_remind_history;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Requires arguments that hold a 'type' entry, as the other constructor sets.
        type = getArguments().getString("type");
        map.put("status", type);
        presenter.emptyView = new EmptyView(getActivity()).setText("暂无提醒历史");
    }

    @Override
    public RemindHistoryPresenter createPresenter() {
        return new RemindHistoryPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter receives whatever value type holds when this is called.
        return new RemindHistoryAdapter(type);
    }

    @Override
    protected void initAdapterListener() {

    }

    @Override
    public Object getParams_2() {
        return map;
    }
}
