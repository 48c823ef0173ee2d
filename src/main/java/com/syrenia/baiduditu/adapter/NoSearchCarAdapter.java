/*
 * Lists the plate numbers of cars whose location lookup failed, one plate per row. It declares
 * LoadMoreModule for paging and registers no click views.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.CarListLocationBean;

/**
 * 定位失败的车牌列表
 */
public class NoSearchCarAdapter extends BaseQuickAdapter<CarListLocationBean.FailCarPlateListBean, BaseViewHolder> implements LoadMoreModule {
    public NoSearchCarAdapter() {
        super(R.layout.item_no_search_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListLocationBean.FailCarPlateListBean item) {
        helper.setText(R.id.tv_car_plate, item.carPlate);
    }
}
