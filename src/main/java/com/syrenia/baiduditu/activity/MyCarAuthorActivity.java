/*
 * Shows the user's vehicle certifications split into three tabs: review succeeded, under review
 * and review failed. Each tab is backed by an AuthorStatusFragment built with status code "1", "0"
 * and "2", in that order. The tab strip and pager share one adapter. Opening the screen with any
 * extras starts on the under-review tab.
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
import com.syrenia.baiduditu.fragment.AuthorStatusFragment;

import java.util.ArrayList;

/**
 * 我的车辆认证
 */
public class MyCarAuthorActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_my_author)
    SlidingTabLayout tabMyAuthor;
    @BindView(R.id.vp_my_author)
    ViewPager vpMyAuthor;

    /**
     * Index i of mFragments must match index i of title; the adapter pairs them by position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_car_author;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        title.add("审核成功");
        title.add("审核中");
        title.add("审核失败");
        mFragments.add(new AuthorStatusFragment("1"));
        mFragments.add(new AuthorStatusFragment("0"));
        mFragments.add(new AuthorStatusFragment("2"));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, title);
        vpMyAuthor.setAdapter(mAdapter);
        tabMyAuthor.setViewPager(vpMyAuthor);
        // With three pages and a limit of 3, no page is ever destroyed when the user switches
        // tabs.
        vpMyAuthor.setOffscreenPageLimit(3);
        // Only the presence of extras matters, not their content. Page 1 is the under-review tab.
        if(bundle != null){
            vpMyAuthor.setCurrentItem(1);
        }

    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
