/*
 * Lists past lottery entries, using a LotteryAdapter set to flag "1" and a request map whose
 * "type" is fixed to "1". When the fragment is created with an AutoHeightViewPager, it also
 * registers its root view as page 0 of that pager.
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
import java.util.HashMap;
import java.util.Map;

public class HistoryLotteryFragment extends RVFragment<LotteryPresenter> implements LotteryView {

    private LotteryAdapter lotteryAdapter;
    /**
     * Request parameters returned by getParams_2; initThings puts in the single entry "type" =
     * "1".
     */
    private Map<String, String> hashMap = new HashMap<>();
    private ArrayList<LotteryListBean> arrayList = new ArrayList<>();
    private AutoHeightViewPager viewPager;

    public HistoryLotteryFragment() {
        // Required empty public constructor
    }

    /**
     * initThings registers the view with viewPager only when this constructor was used.
     */
    public HistoryLotteryFragment(AutoHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 0);
        }
        hashMap.put("type", "1");
    }

    @Override
    public LotteryPresenter createPresenter() {
        return new LotteryPresenter();
    }

    /**
     * Relies on getAdapter having already run and stored the adapter in lotteryAdapter; otherwise
     * lotteryAdapter is still null at this point.
     */
    @Override
    protected void initAdapterListener() {
        lotteryAdapter.setFlag("1");
    }

    @Override
    public void initListeners() {

    }

    /**
     * Keeps a reference to the new adapter so that initAdapterListener can configure it.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        lotteryAdapter = new LotteryAdapter();
        return lotteryAdapter;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_history_lottery;
    }

    @Override
    public Object getParams_2() {
        return hashMap;
    }
}
