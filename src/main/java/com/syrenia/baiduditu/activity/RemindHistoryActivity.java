/*
 * Shows reminder history as two swipeable tabs of RemindHistoryFragment, one built with "0" and
 * one with "1", under tab titles in the same order. initThings fills the parallel title and
 * fragment lists, wraps them in a MyPagerAdapter, and attaches that adapter to the ViewPager
 * before linking the sliding tab strip. The screen has no presenter and no listeners of its own.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.MyPagerAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.fragment.RemindHistoryFragment;

import java.util.ArrayList;

public class RemindHistoryActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_remind)
    SlidingTabLayout tabRemind;
    @BindView(R.id.vp_remind)
    ViewPager vpRemind;


    /**
     * Index i in mFragments pairs with index i in title, so both lists must be added to in the
     * same order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();

    private MyPagerAdapter mAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_remind_history;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle bundle) {
        // The first tab is titled as in progress and the second as ended, matching fragments "0"
        // and "1" below.
        title.add("进行中");
        title.add("已结束");

        mFragments.add(new RemindHistoryFragment("0"));
        mFragments.add(new RemindHistoryFragment("1"));

        // The child fragment manager is not used because the fragments belong to the activity
        // directly.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, title);
        vpRemind.setAdapter(mAdapter);

        // The tab strip reads its tabs from the pager's adapter, so it must be linked only after
        // setAdapter.
        tabRemind.setViewPager(vpRemind);
    }
}
