/*
 * Lists exchange records in a recycler screen built on RVActivity, with ForRecordPresenter
 * supplying the data and ForRecordAdapter drawing the rows. Setup puts an empty view on the
 * presenter. Tapping a row sends that row's ForRecordBean to ForTheDetailsActivity under the key
 * "data", the same key that screen reads back.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.ForRecordAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.model.ForRecordBean;
import com.syrenia.baiduditu.presenter.ForRecordPresenter;
import com.syrenia.baiduditu.view.ForRecordView;
import com.syrenia.baiduditu.widget.EmptyView;

/**
 * 兑换记录
 */
public class ForRecordActivity extends RVActivity<ForRecordPresenter> implements ForRecordView {


    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The empty view is given to the presenter, not the adapter, and its text tells the user
        // there are no exchange records yet.
        presenter.emptyView = new EmptyView(this).setText("暂无兑换记录");
    }

    @Override
    public ForRecordPresenter createPresenter() {
        return new ForRecordPresenter();
    }


    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is cast to ForRecordBean because that is the type the details screen
                // expects when it reads the "data" extra back as a Parcelable.
                ForRecordBean bean = (ForRecordBean) adapter.getItem(position);
                UiSwitch.bundle(ForRecordActivity.this, ForTheDetailsActivity.class, new BUN()
                        .putP("data", bean).ok());
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ForRecordAdapter();
    }

    @Override
    public Object getParams_2() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_for_record;
    }


}
