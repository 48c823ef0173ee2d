/*
 * Fills each item_car_plate_result row with just the vehicle's plate; the adapter adds no
 * selection state, child click ids or paging.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.LocationBean;

public class CarSearchResultDialogAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    public CarSearchResultDialogAdapter() {
        super(R.layout.item_car_plate_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        helper.setText(R.id.tv_car_plate, item.carPlate);
    }
}
