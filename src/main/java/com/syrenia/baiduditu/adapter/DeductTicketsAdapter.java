/*
 * Shows each DeductTicketsBean.ListBean as an item_deduct_tickets row with its plate and its
 * preAmount followed by the tickets unit, e.g. preAmount 3 displays as 3票; LoadMoreModule lets the
 * host page the list.
 */
package com.syrenia.baiduditu.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.DeductTicketsBean;

public class DeductTicketsAdapter extends BaseQuickAdapter<DeductTicketsBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public DeductTicketsAdapter() {
        super(R.layout.item_deduct_tickets);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DeductTicketsBean.ListBean item) {
        holder.setText(R.id.tv_car_plate, item.carPlate)
                .setText(R.id.tv_tickets_num, item.preAmount + "票");
    }
}
