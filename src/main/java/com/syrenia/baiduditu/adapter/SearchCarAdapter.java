/*
 * Lists vehicles from a location search, showing each plate and its cost as a ticket count. It
 * reuses the item_deduct_tickets row layout instead of having its own.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.CarListLocationBean;

public class SearchCarAdapter extends BaseQuickAdapter<CarListLocationBean.SuccessCarPlateListBean, BaseViewHolder> implements LoadMoreModule {

    public SearchCarAdapter() {
        super(R.layout.item_deduct_tickets);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListLocationBean.SuccessCarPlateListBean item) {
        helper.setText(R.id.tv_car_plate, item.carPlate)
                .setText(R.id.tv_tickets_num, item.cost + "票");
    }
}
