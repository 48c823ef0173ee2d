/*
 * Renders only the result bean carried under "data" in the intent extras; no request is made. It
 * shows a header with the plate and the violation count, and the adapter gets one row per entry of
 * resultList.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.QueryViolationListAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.ViolationQueryBean;
import com.syrenia.baiduditu.presenter.QueryViolationListPresenter;
import com.syrenia.baiduditu.view.QueryViolationListView;
import com.syrenia.baiduditu.widget.EmptyView;

/**
 * The violations found by QueryViolationActivity ("data"), one row each.
 */
public class QueryViolationListActivity extends BaseActivity<QueryViolationListPresenter> implements QueryViolationListView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_query_violation_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("违章记录");
        QueryViolationListAdapter adapter = new QueryViolationListAdapter();
        RecyclerView recyclerView = findViewById(R.id.iRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        Bundle bundle = getIntent().getExtras();
        // A missing bundle, bean or resultList each give a count of 0, so the header still reads "
        // 共0条违章" with an empty plate.
        ViolationQueryBean bean = bundle == null ? null : bundle.getParcelable("data");
        int count = bean == null || bean.resultList == null ? 0 : bean.resultList.size();
        ((TextView) findViewById(R.id.tv_car_plate)).setText((bean == null ? "" : bean.carPlate) + "  共" + count + "条违章");
        // Rows are set only when a bean arrived; otherwise the adapter keeps its empty list.
        if (bean != null) {
            adapter.setList(bean.resultList);
        }
        // Set in every case, including when no bean arrived, so an empty result still shows a
        // message on white.
        adapter.setEmptyView(new EmptyView(this).setText("暂无违章记录").setBgColor(Color.WHITE));
    }

    /**
     * Rows have no click handling here.
     */
    @Override
    public void initListeners() {

    }

    @Override
    public QueryViolationListPresenter createPresenter() {
        return new QueryViolationListPresenter();
    }
}
