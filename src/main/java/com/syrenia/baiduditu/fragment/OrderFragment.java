/*
 * Shows two order tabs, current and history, each a child fragment inside a view pager linked to a
 * sliding tab strip. It has no presenter, and refresh does nothing here.
 */
package com.syrenia.baiduditu.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.AppUtils;
import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.MyPagerAdapter;
import com.syrenia.baiduditu.base.BaseFragment;

import java.util.ArrayList;

public class OrderFragment extends BaseFragment {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_collection)
    SlidingTabLayout tabCollection;
    @BindView(R.id.vp_collection)
    ViewPager vpCollection;
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Debug builds add a test suffix to the title; the back icon is hidden in every build.
        if (AppUtils.isApkInDebug(BaseApp.getInstance().getApplicationContext())) {
            titleBar.setTitle("订单列表"+"（测试）");
        }
        titleBar.getImgLeft().setVisibility(View.GONE);

        // Titles and fragments are added in matching order, so index 0 pairs 当前订单 with
        // CurrentOrderFragment and index 1 pairs 历史订单 with HistoryOrderFragment.
        title.add("当前订单");
        title.add("历史订单");
        mFragments.add(new CurrentOrderFragment());
        mFragments.add(new HistoryOrderFragment());

        // Uses the child fragment manager because the pages live inside this fragment; the tab
        // strip is linked only after the pager has its adapter.
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, title);
        vpCollection.setAdapter(mAdapter);
        tabCollection.setViewPager(vpCollection);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
