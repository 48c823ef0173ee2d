/*
 * Shows traffic-violation query results, one row per result. Each row's area, date and act text
 * are copied straight into the three text views, and rows take part in load-more paging.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.ViolationQueryBean;

/**
 * 查询 违章 的列表
 */
public class QueryViolationListAdapter extends BaseQuickAdapter<ViolationQueryBean.ResultListBean, BaseViewHolder> implements LoadMoreModule {

    public QueryViolationListAdapter() {
        super(R.layout.item_query_violation_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViolationQueryBean.ResultListBean item) {
        helper.setText(R.id.tv_violation_place, item.area)
                .setText(R.id.tv_violation_time, item.date)
                .setText(R.id.tv_violation_reason, item.act);
    }
}
