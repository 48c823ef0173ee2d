/*
 * Shows lottery entries of type "3" in an RVFragment list whose adapter keeps its own copy of the
 * data. The type goes into the request map and onto the adapter as its flag. When a pager is
 * given, the root view is registered with it at index 2. The adapter's timers are cancelled when
 * the fragment is destroyed.
 */
package com.syrenia.baiduditu.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.LotteryAdapter;
import com.syrenia.baiduditu.base.RVFragment;
import com.syrenia.baiduditu.model.LotteryListBean;
import com.syrenia.baiduditu.presenter.LotteryPresenter;
import com.syrenia.baiduditu.view.LotteryView;
import com.syrenia.baiduditu.widget.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class FutureLotteryFragment extends RVFragment<LotteryPresenter> implements LotteryView {
    private AutoHeightViewPager viewPager;
    /**
     * Request parameters for getParams_2; initThings sets the single "type" entry to "3".
     */
    private Map<String, String> hashMap = new HashMap<>();
    private LotteryAdapter lotteryAdapter;
    private ArrayList<LotteryListBean> arrayList = new ArrayList<>();
    private int position;

    public FutureLotteryFragment() {
    }

    /**
     * initThings uses viewPager when it is set, and only this constructor sets it.
     */
    public FutureLotteryFragment(AutoHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {
        // The no-arg constructor leaves viewPager null, so a system-rebuilt instance skips this
        // registration.
        if (viewPager != null) {
            viewPager.setObjectForPosition(rootView, 2);
        }
        hashMap.put("type", "3");
    }

    @Override
    public LotteryPresenter createPresenter() {
        return new LotteryPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initAdapterListener() {
        // lotteryAdapter is only assigned in getAdapter, so this method, bindData and onDestroy
        // rely on getAdapter having run first.
        lotteryAdapter.setFlag("3");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return lotteryAdapter = new LotteryAdapter();
    }

    @Override
    public Object getParams_2() {
        return hashMap;
    }

    @Override
    public void bindData(Object data, boolean isAppend) {
        super.bindData(data, isAppend);
        // The base class binds the data first. mList is then replaced with the same items, so each
        // load overwrites the copy, even when isAppend is true.
        lotteryAdapter.mList.clear();
        lotteryAdapter.mList.addAll((Collection) data);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_future_lottery;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the adapter's timers once the fragment is gone.
        lotteryAdapter.cancelAllTimers();
    }
}
