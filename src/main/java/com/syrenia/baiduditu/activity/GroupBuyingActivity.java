/*
 * Lists group-buying activities in a RecyclerView inside a swipe-refresh layout, built on
 * RVActivity and GroupBuyingPresenter. The activity supplies the adapter, an empty view saying
 * there is no group-buying activity, and two navigations: the title bar's right text opens the
 * group order list, and tapping a row opens that group's detail screen by its group number. An
 * RxBus post on the GROUP_GOODS_REFRESH tag reloads the list through the inherited onRefresh.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.constants.MSG;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.GroupBuyingAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.model.GroupGoodsBean;
import com.syrenia.baiduditu.presenter.GroupBuyingPresenter;
import com.syrenia.baiduditu.view.GroupBuyingView;
import com.syrenia.baiduditu.widget.EmptyView;
import com.umeng.analytics.MobclickAgent;

public class GroupBuyingActivity extends RVActivity<GroupBuyingPresenter> implements GroupBuyingView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    @Override
    public void initListeners() {
        // Logs an analytics event before every switch to the order list.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getContext(), "group_buying_order");
                UiSwitch.single(GroupBuyingActivity.this, GroupBuyingOrderActivity.class);
            }
        });
    }

    /**
     * Hands the presenter the empty view it uses when no group-buying activity exists.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((GroupBuyingPresenter) presenter).emptyView = new EmptyView(this).setText("暂无团购活动");
    }

    /**
     * Any post on this tag triggers a refresh; the string payload is not read.
     */
    @Subscribe(tags = {@Tag(MSG.GROUP_GOODS_REFRESH)})
    public void goodsRefresh(String goodsRefresh){
        onRefresh();
    }

    @Override
    public GroupBuyingPresenter createPresenter() {
        return new GroupBuyingPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_group_buying;
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                MobclickAgent.onEvent(getContext(), "group_buying");
                // The item is cast to GroupGoodsBean, so the adapter's data must hold that type;
                // only its groupNo is passed on.
                GroupGoodsBean item = (GroupGoodsBean) quickAdapter.getItem(position);
                UiSwitch.bundle(GroupBuyingActivity.this, GroupBuyingContentActivity.class, new BUN().putString("groupNo", item.groupNo).ok());
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new GroupBuyingAdapter();
    }

    @Override
    public Object getParams_2() {
        return null;
    }
}
