package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.CarPlateHistoryBean;

/**
 * Past searched plates (getCarHistory) of the plate entry and track query screens. A plate tap
 * and a close tap both reach the item-child listener; the host tells them apart by view id.
 */
public class CarPlateHistoryAdapter extends BaseQuickAdapter<CarPlateHistoryBean, BaseViewHolder> implements LoadMoreModule {

    public CarPlateHistoryAdapter() {
        super(R.layout.item_car_plate_history);
        addChildClickViewIds(R.id.iv_close, R.id.tv_car_plate);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarPlateHistoryBean item) {
        helper.setText(R.id.tv_car_plate, item.carPlate);
    }
}
