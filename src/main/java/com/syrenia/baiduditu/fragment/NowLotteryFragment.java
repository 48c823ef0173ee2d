/*
 * Lists lottery entries with the request type fixed at '2'; the list base class takes its
 * parameters from getParams_2 and hands each response to bindData, which also copies it into the
 * adapter's mList.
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

public class NowLotteryFragment extends RVFragment<LotteryPresenter> implements LotteryView {
    private Map<String, String> hashMap = new HashMap<>();
    private ArrayList<LotteryListBean> arrayList = new ArrayList<>();
    private int position;
    private LotteryAdapter lotteryAdapter;
    private boolean flag = true;
    private AutoHeightViewPager viewPager;

    /**
     * Keeps the pager so initThings can register this page's view at index 1; the no-arg
     * constructor leaves it null and that registration is skipped.
     */
    public NowLotteryFragment(AutoHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public NowLotteryFragment() {
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_now_lottery;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 1);
        }
        hashMap.put("type", "2");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public LotteryPresenter createPresenter() {
        return new LotteryPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // Relies on getAdapter having already created lotteryAdapter.
        lotteryAdapter.setFlag("2");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        lotteryAdapter = new LotteryAdapter();
        return lotteryAdapter;
    }

    @Override
    public Object getParams_2() {
        return hashMap;
    }

    @Override
    public void bindData(Object data, boolean isLoadMore) {
        // After the base binding, mList holds only the collection passed in this call, whether or
        // not isLoadMore is set.
        super.bindData(data, isLoadMore);
        lotteryAdapter.mList.clear();
        lotteryAdapter.mList.addAll((Collection) data);
    }
}
