/*
 * Shows a list of CarLengthBean entries as rows of item_recharge_type. Each row shows only the
 * entry's dictLabel, and the list itself is supplied through the library adapter's data methods.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.CarLengthBean;

public class RechargeTypeAdapter extends BaseQuickAdapter<CarLengthBean, BaseViewHolder> {

    public RechargeTypeAdapter() {
        super(R.layout.item_recharge_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLengthBean item) {
        helper.setText(R.id.tv_recharge, item.dictLabel);
    }
}
