/*
 * Lists ticket records with type name, date and a ticket count followed by "票". The count is
 * colored by the record's isPay flag.
 */
package com.syrenia.baiduditu.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.RechargeDetailBean;

/**
 * 充值明细列表
 */
public class RechargeDetailAdapter extends BaseQuickAdapter<RechargeDetailBean, BaseViewHolder> implements LoadMoreModule {
    public RechargeDetailAdapter() {
        super(R.layout.item_recharge_detail);
    }


    @Override
    protected void convert(BaseViewHolder helper, RechargeDetailBean item) {
        helper.setText(R.id.tv_tickets_detail, item.typeName)
                .setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_tickets_num, item.poll + "票");
        TextView tvTicketsNum = helper.getView(R.id.tv_tickets_num);
        // Only an isPay of exactly "N" gets #FFC829. "Y", any other value and null all fall to
        // #333333, because TextUtils.equals accepts null.
        if (TextUtils.equals("N", item.isPay)) {
            tvTicketsNum.setTextColor(Color.parseColor("#FFC829"));
        } else {
            tvTicketsNum.setTextColor(Color.parseColor("#333333"));
        }
    }
}
