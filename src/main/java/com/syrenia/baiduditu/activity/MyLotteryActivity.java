/*
 * Shows the user's lottery entries through the shared RVActivity list screen, which takes this
 * class's layout, presenter and adapter. initThings gives the presenter an empty view reading "no
 * lottery records yet". Tapping an entry opens a further screen only for some combinations of its
 * isOpen, isPrize and status codes.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.MyLotteryAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.model.MyLotteryBean;
import com.syrenia.baiduditu.presenter.MyLotteryPresenter;
import com.syrenia.baiduditu.view.MyLotteryView;
import com.syrenia.baiduditu.widget.EmptyView;

/**
 * 我的夺宝
 */
public class MyLotteryActivity extends RVActivity<MyLotteryPresenter> implements MyLotteryView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_lottery;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        presenter.emptyView = new EmptyView(this).setText("暂无夺宝记录");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public MyLotteryPresenter createPresenter() {
        return new MyLotteryPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new MyLotteryAdapter();
    }

    @Override
    protected void initAdapterListener() {
        // Only entries with isOpen "1" and isPrize "0" react. For those, status "1" or "2" opens
        // LotteryDetailActivity with the entry's recordId, and status "0" opens
        // OrderLotteryActivity with the whole entry under "myLottery". For example, an entry with
        // isOpen "1", isPrize "0" and status "2" goes to the detail screen. Every other
        // combination is ignored.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MyLotteryBean item = (MyLotteryBean) adapter.getItem(position);
                switch (item.isOpen){
                    case "1":
                        switch (item.isPrize){
                            case "0":
                                switch (item.status){
                                    case "2":
                                    case "1":
                                        UiSwitch.bundle(MyLotteryActivity.this,LotteryDetailActivity.class,new BUN().putString("recordId",item.recordId).ok());
                                        break;
                                    case "0":
                                        UiSwitch.bundle(MyLotteryActivity.this,OrderLotteryActivity.class,new BUN().putP("myLottery",item).ok());
                                        break;
                                }
                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    public Object getParams_2() {
        return null;
    }
}
