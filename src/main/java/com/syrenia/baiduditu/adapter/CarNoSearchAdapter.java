/*
 * Lists the plates that a location lookup could not resolve, each numbered by its one-based row
 * position.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.CarListLocationBean;

public class CarNoSearchAdapter extends BaseQuickAdapter<CarListLocationBean.FailCarPlateListBean, BaseViewHolder> {

    public CarNoSearchAdapter() {
        super(R.layout.item_car_no_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListLocationBean.FailCarPlateListBean item) {
        // getLayoutPosition is zero-based, so the first row shows 1; the empty-string prefix makes
        // the number text, since setText with an int is taken as a string resource id.
        helper.setText(R.id.tv_car_number, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_car_plate, item.carPlate);
    }
}
