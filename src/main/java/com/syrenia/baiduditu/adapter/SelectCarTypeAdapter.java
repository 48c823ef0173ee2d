/*
 * Shows CarLengthBean entries as car type rows, binding only dictLabel into item_select_car_type.
 * It binds the same bean type as RechargeTypeAdapter but adds load-more paging and uses its own
 * layout.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.CarLengthBean;

public class SelectCarTypeAdapter extends BaseQuickAdapter<CarLengthBean, BaseViewHolder> implements LoadMoreModule {

    public SelectCarTypeAdapter() {
        super(R.layout.item_select_car_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLengthBean item) {
        helper.setText(R.id.tv_car_type, item.dictLabel);
    }
}
