/*
 * Shows a list screen built on RVActivity with BossTaskPresenter, the activity_boss_task layout
 * and BossRecruitAdapter rows. It supplies an empty string through getParams_2 and has no filters
 * of its own.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.BossRecruitAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.model.BossTaskBean;
import com.syrenia.baiduditu.presenter.BossTaskPresenter;
import com.syrenia.baiduditu.view.BossTaskView;

public class BossTaskActivity extends RVActivity<BossTaskPresenter> implements BossTaskView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    protected void initThings(Bundle savedInstanceState) {
    }

    /**
     * Never reassigned, so getParams_2 always returns this empty string.
     */
    private String params = new String();

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BossTaskBean bossTaskBean = (BossTaskBean) adapter.getItem(position);

            }
        });
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BossTaskPresenter createPresenter() {
        return new BossTaskPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Same adapter class that BossRecruitMoreActivity uses for its rows.
        return new BossRecruitAdapter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_boss_task;
    }
}
