/*
 * Shows one tab of lottery items, with its behaviour chosen by fragmentIndex. Indexes 0, 1 and 2
 * each get their own empty-state text, and the index plus one is used both as the request type and
 * as the adapter flag. Tapping an item opens the content screen. Two bus events reload a single
 * tab: lottery_refresh re-queries tab 1 with a new type, and lottery_refresh_all refreshes tab 0.
 * Adapter timers are cancelled on each refresh and on destroy.
 */
package com.syrenia.baiduditu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.LotteryContentActivity;
import com.syrenia.baiduditu.adapter.LotteryAdapter;
import com.syrenia.baiduditu.base.RVFragment;
import com.syrenia.baiduditu.model.LotteryListBean;
import com.syrenia.baiduditu.presenter.LotteryPresenter;
import com.syrenia.baiduditu.view.LotteryView;
import com.syrenia.baiduditu.widget.AutoHeightViewPager;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.HashMap;
import java.util.Map;

public class LotteryFragment extends RVFragment<LotteryPresenter> implements LotteryView {
    private LotteryAdapter lotteryAdapter;
    private  AutoHeightViewPager viewPager;
    private int fragmentIndex;

   /**
    * getParams_2 returns this same instance, so puts made later in close() change what that method
    * returns.
    */
   private Map<String, String> hashMap = new HashMap<>();

    /**
     * With this constructor, viewPager stays null and fragmentIndex stays 0, so no page is
     * registered and the fragment acts as tab 0.
     */
    public LotteryFragment() {
    }

    public LotteryFragment(AutoHeightViewPager viewPager, int fragmentIndex) {
        this.viewPager = viewPager;
        this.fragmentIndex = fragmentIndex;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_lottery;
    }



    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {

        if (viewPager != null) {
            viewPager.setObjectForPosition(view, fragmentIndex);
        }

        // Integer addition runs before string concatenation: index 0 gives "1", and index 2 gives
        // "3".
        hashMap.put("type", fragmentIndex +1+"");
        switch (fragmentIndex) {
            case 0:
                presenter.emptyView = new EmptyView(getActivity())
                        .setText("暂无往期回顾")
                        .setImg(R.drawable.ic_empty_view_2)
                        .setBgColor(Color.parseColor("#00000000"));
                break;
            case 1:
                presenter.emptyView = new EmptyView(getActivity())
                        .setText("暂无进行中的夺宝商品")
                        .setImg(R.drawable.ic_empty_view_2)
                        .setBgColor(Color.parseColor("#00000000"));
                break;
            case 2:
                presenter.emptyView = new EmptyView(getActivity())
                        .setText("暂无预告的夺宝商品")
                        .setImg(R.drawable.ic_empty_view_2)
                        .setBgColor(Color.parseColor("#00000000"));
                break;
            // Any other index leaves the presenter's empty view as it was.
            default:
        }
    }

    @Override
    public LotteryPresenter createPresenter() {
        return new LotteryPresenter();
    }


    @Override
    protected void initAdapterListener() {
        lotteryAdapter.setFlag((fragmentIndex+1)+"");
        lotteryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                LotteryListBean lotteryListBean = (LotteryListBean) baseQuickAdapter.getItem(i);
                // position carries the 0-based tab index, unlike the 1-based type and flag.
                UiSwitch.bundle(getActivity(),
                        LotteryContentActivity.class,
                        new BUN().putString("lotteryId", lotteryListBean.lotteryId)
                                .putString("position",fragmentIndex+"")
                                .ok());
            }
        });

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
    public void onRefresh() {
        super.onRefresh();
        lotteryAdapter.cancelAllTimers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lotteryAdapter.cancelAllTimers();
    }



    @Subscribe(tags = {
            @Tag("lottery_refresh")
    })
    public void close(String position) {
        // Only tab 1 reacts. It restarts from page 1 with type set to position plus one, so "2"
        // gives "3", and then fetches.
        if (fragmentIndex == 1) {
            try {
            presenter.page = 1;

                // If position is not an integer, parseInt throws before the put. Type and data
                // then stay unchanged, but page has already been reset to 1.
                hashMap.put("type", (Integer.parseInt(position) +1)+ "");
                presenter.getData();
            } catch (Exception e) {
                // a malformed position is ignored
            }
        }
    }



    @Subscribe(tags = {
            @Tag("lottery_refresh_all")
    })
    public void freshAll(String s) {
        // Only tab 0 reloads; the posted string is ignored.
        if (fragmentIndex == 0) {
            onRefresh();
        }
    }
}
