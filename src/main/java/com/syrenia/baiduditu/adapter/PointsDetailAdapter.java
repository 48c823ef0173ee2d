/*
 * Lists points records with remark, amount and date. The amount is colored by the record's isPay
 * flag.
 */
package com.syrenia.baiduditu.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.PointsDetailBean;

/**
 * 积分明细
 */
public class PointsDetailAdapter extends BaseQuickAdapter<PointsDetailBean.IntegralListBean, BaseViewHolder> implements LoadMoreModule {
    public PointsDetailAdapter() {
        super(R.layout.item_points_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsDetailBean.IntegralListBean item) {
        TextView tvPointsCount = helper.getView(R.id.tv_points_count);

        helper.setText(R.id.tv_points_detail, item.remark)
                .setText(R.id.tv_points_count, item.point)
                .setText(R.id.tv_date, item.createTime);
        // An isPay of "N" colors the amount #FFC829, and "Y" colors it #333333. Other values match
        // no case and keep the color the reused view last had. A null isPay throws
        // NullPointerException in this string switch.
        switch (item.isPay) {
            case "N":
                tvPointsCount.setTextColor(Color.parseColor("#FFC829"));
                break;
            case "Y":
                tvPointsCount.setTextColor(Color.parseColor("#333333"));
                break;
        }


    }
}
