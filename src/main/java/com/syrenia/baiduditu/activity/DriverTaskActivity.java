/*
 * Shows a refreshable list of task orders in one of two modes chosen by the flag extra. Flag 1
 * titles the screen 任务订单 and flag 2 titles it 我的任务, and each logs its own analytics event. The
 * same flag string goes to the presenter through getParams_2 and to the adapter, and it is
 * forwarded to EvaluateActivity together with the tapped item.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.DriverTaskAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.model.DriverTaskBean;
import com.syrenia.baiduditu.presenter.DriverTaskPresenter;
import com.syrenia.baiduditu.view.DriverTaskView;
import com.syrenia.baiduditu.widget.EmptyView;
import com.umeng.analytics.MobclickAgent;

/**
 * 展示任务订单
 */
public class DriverTaskActivity extends RVActivity<DriverTaskPresenter> implements DriverTaskView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Flag string from the intent; it stays null when the intent has no extras.
     */
    private String params;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            params = extras.getString("flag");
            // Any other flag value keeps the layout's default title and logs no event.
            switch (params) {
                case "1": // 司机任务订单
                    MobclickAgent.onEvent(getContext(), "driver_task_order");
                    titleBar.getTvTitle().setText("任务订单");
                    break;
                case "2": // 我的任务
                    MobclickAgent.onEvent(getContext(), "boss_task_order");
                    titleBar.getTvTitle().setText("我的任务");
                    break;
            }
            presenter.emptyView = new EmptyView(this).setText("暂无任务订单~");
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the evaluation screen shows fresh data.
        onRefresh();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DriverTaskBean driverTaskBean = (DriverTaskBean) adapter.getItem(position);
                // Passes the tapped item under data, along with the same flag this screen
                // received.
                UiSwitch.bundle(DriverTaskActivity.this, EvaluateActivity.class, new BUN()
                        .putString("flag", params)
                        .putP("data", driverTaskBean)
                        .ok());
            }
        });
    }

    @Override
    public DriverTaskPresenter createPresenter() {
        return new DriverTaskPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter receives the same flag string that the presenter gets.
        return new DriverTaskAdapter(params);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_driver_task;
    }
}
