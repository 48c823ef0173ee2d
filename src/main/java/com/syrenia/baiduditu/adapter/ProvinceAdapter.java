/*
 * Lists provinces or cities by name, one name per row. It declares LoadMoreModule for paging and
 * registers no click views.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.ProvinceAndCityBean;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceAndCityBean, BaseViewHolder> implements LoadMoreModule {

    public ProvinceAdapter() {
        super(R.layout.item_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceAndCityBean item) {
        helper.setText(R.id.tv_area, item.name);
    }
}
