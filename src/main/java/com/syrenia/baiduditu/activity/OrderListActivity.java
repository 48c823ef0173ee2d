/*
 * Builds a two-page ViewPager. Titles and fragments are added in matching order, so index 0 is the
 * current orders and index 1 the history. Both lists go to MyPagerAdapter, and the
 * SlidingTabLayout is then tied to the pager.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.MyPagerAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.fragment.CurrentOrderFragment;
import com.syrenia.baiduditu.fragment.HistoryOrderFragment;
import com.syrenia.baiduditu.presenter.OrderListPresenter;
import com.syrenia.baiduditu.view.OrderListView;

import java.util.ArrayList;

/**
 * The current and past orders as two tabs, opened from the mine tab; the same pages as OrderFragment.
 */
public class OrderListActivity extends BaseActivity<OrderListPresenter> implements OrderListView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_collection)
    SlidingTabLayout tabCollection;
    @BindView(R.id.vp_collection)
    ViewPager vpCollection;
    /**
     * Parallel to title: a fragment and its tab label share the same index, so both lists must
     * grow together.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("我的订单");
        title.add("当前订单");
        title.add("历史订单");
        mFragments.add(new CurrentOrderFragment());
        mFragments.add(new HistoryOrderFragment());
        // The adapter is set before setViewPager, so the tab layout is tied to a pager that
        // already has its pages and titles.
        vpCollection.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, title));
        tabCollection.setViewPager(vpCollection);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }
}
