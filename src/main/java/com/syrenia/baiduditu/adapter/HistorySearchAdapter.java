/*
 * Binds a position search record to `item_history_search`. A `type` set through `setType` controls
 * whether the address is shown with a "****" suffix.
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.HistorySearchBean;

public class HistorySearchAdapter extends BaseQuickAdapter<HistorySearchBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Stays null until `setType` is called. Only the value "0" changes the output.
     */
    private String type;

    public HistorySearchAdapter() {
        super(R.layout.item_history_search);
    }

    public void setType(String type){
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder holder, HistorySearchBean ctx) {
        // An empty address shows "无". When `type` is "0` the address gets "****" appended,
        // otherwise it is shown as is. Speed 60 renders as "60km/h".
        holder.setText(R.id.tv_search_time, ctx.positionTime)
                .setText(R.id.tv_car_plate, TextUtils.isEmpty(ctx.carPlate) ? "无" : ctx.carPlate)
                .setText(R.id.tv_contact, TextUtils.isEmpty(ctx.contact) ? "无" : ctx.contact)
                .setText(R.id.tv_speed, ctx.spd + "km/h")
                .setText(R.id.tv_location, !TextUtils.isEmpty(ctx.address) ? TextUtils.equals("0", type) ? ctx.address + "****" : ctx.address : "无");
    }
}
