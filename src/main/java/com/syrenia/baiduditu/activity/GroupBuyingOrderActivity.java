/*
 * Presents the user's group-buy orders in six swipeable tabs, each a GroupBuyingFragment created
 * with a status argument. initThings builds the titles and fragments in matching order, hands both
 * lists to the pager adapter, and then links the tab strip to the pager. Each RxBus handler, keyed
 * by its tag, asks one fragment to refresh, so the handlers rely on initThings having created the
 * fragments.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.MyPagerAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.fragment.GroupBuyingFragment;

import java.util.ArrayList;

public class GroupBuyingOrderActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_order)
    SlidingTabLayout tabOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    private MyPagerAdapter mAdapter;
    private ArrayList<String> title = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Kept as fields so each RxBus handler can reach its tab's fragment directly.
     */
    private GroupBuyingFragment all, pay, send, receive, complete, cancel;


    @Subscribe(tags = {@Tag("group_order_all_refresh")})
    public void allRefresh(String refresh) {
        all.onRefresh();
    }

    @Subscribe(tags = {@Tag("group_order_send_refresh")})
    public void sendRefresh(String refresh) {
        send.onRefresh();
    }

    @Subscribe(tags = {@Tag("group_order_complete_refresh")})
    public void completeRefresh(String refresh) {
        complete.onRefresh();
    }

    @Subscribe(tags = {@Tag("group_order_cancel_refresh")})
    public void cancelRefresh(String refresh) {
        cancel.onRefresh();
    }

    @Subscribe(tags = {@Tag("group_order_receive_refresh")})
    public void receiveRefresh(String refresh) {
        receive.onRefresh();
    }

    @Subscribe(tags = {@Tag("group_order_pay_refresh")})
    public void payRefresh(String refresh) {
        pay.onRefresh();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_group_buying_order;
    }

    /**
     * This screen has no presenter and only hosts the fragments.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Titles must stay in the same order as mFragments, because the adapter pairs them by
        // position.
        title.add("全部");
        title.add("待付款");
        title.add("待发货");
        title.add("待收货");
        title.add("已完成");
        title.add("已取消");

        // Status argument per tab, paired by position with the titles: empty for all, 0 pending
        // payment, 1 pending shipment, 2 pending receipt, 3 completed, -1 cancelled.
        all = GroupBuyingFragment.newInstance("");
        pay = GroupBuyingFragment.newInstance("0");
        send = GroupBuyingFragment.newInstance("1");
        receive = GroupBuyingFragment.newInstance("2");
        complete = GroupBuyingFragment.newInstance("3");
        cancel = GroupBuyingFragment.newInstance("-1");
        mFragments.add(all);
        mFragments.add(pay);
        mFragments.add(send);
        mFragments.add(receive);
        mFragments.add(complete);
        mFragments.add(cancel);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(),mFragments,title);
        vpOrder.setAdapter(mAdapter);
        tabOrder.setViewPager(vpOrder);
        // A limit of 6 keeps all six pages in memory instead of only those next to the current
        // one.
        vpOrder.setOffscreenPageLimit(6);
    }

    @Override
    public void initListeners() {

    }
}
