/*
 * Shows a list of car length entries in a refreshable RecyclerView and returns the tapped entry to
 * the caller. Loading and paging go through RVActivity with SelectCarTypePresenter. bindData drops
 * one blank entry before passing the list on. A tap puts the CarLengthBean under the key "data",
 * sets RESULT_OK and finishes.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.SelectCarTypeAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.presenter.SelectCarTypePresenter;
import com.syrenia.baiduditu.utils.CustomDividerItemDecoration;
import com.syrenia.baiduditu.view.SelectCarTypeView;

import java.util.ArrayList;

public class SelectCarTypeActivity extends RVActivity<SelectCarTypePresenter> implements SelectCarTypeView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_car_type;
    }

    @Override
    public Object getParams_2() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Draws a 1 dp light gray divider between rows, inset 10 dp from the top.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 10), 0, UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public SelectCarTypePresenter createPresenter() {
        return new SelectCarTypePresenter();
    }

    /**
     * Assumes the data is an ArrayList of CarLengthBean. Only the first entry with an empty
     * dictValue is removed before the loop stops, so [A, "", B, ""] becomes [A, B, ""]. Stopping
     * right after the removal also avoids skipping the element that shifts into the removed index.
     */
    @Override
    public void bindData(Object data, boolean isAppend) {
        ArrayList<CarLengthBean> list = (ArrayList<CarLengthBean>) data;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).dictValue)) {
                list.remove(i);
                break;
            }
        }
        super.bindData(list, isAppend);
    }

    @Override
    protected void initAdapterListener() {
        // The adapter's item is cast to CarLengthBean and sent back whole as a parcelable extra.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CarLengthBean carLengthBean = (CarLengthBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtras(new BUN()
                        .putP("data", carLengthBean)
                        .ok());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Builds a new adapter on every call.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return new SelectCarTypeAdapter();
    }
}
