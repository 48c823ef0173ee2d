/*
 * Lists plates that were queried before in item_car_plate_history, with paging through
 * LoadMoreModule.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.ViolationQueryHistoryBean;

public class ViolationHistoryAdapter extends BaseQuickAdapter<ViolationQueryHistoryBean, BaseViewHolder> implements LoadMoreModule {

    public ViolationHistoryAdapter() {
        super(R.layout.item_car_plate_history);
        // The close icon and the plate text send separate child clicks, so the host screen can act
        // on which view id was tapped.
        addChildClickViewIds(R.id.iv_close);
        addChildClickViewIds(R.id.tv_car_plate);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViolationQueryHistoryBean item) {
        helper.setText(R.id.tv_car_plate, item.carPlate);
    }
}
