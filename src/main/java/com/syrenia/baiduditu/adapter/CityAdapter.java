/*
 * Lists the city names of a province, with a close icon whose visibility is set by the type given
 * at construction.
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.ProvinceAndCityBean;

public class CityAdapter extends BaseQuickAdapter<ProvinceAndCityBean.ChildBean, BaseViewHolder> implements LoadMoreModule {

    private String type;

    public CityAdapter(String type) {
        super(R.layout.item_area);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceAndCityBean.ChildBean item) {
        // Type "1" hides the close icon on every row; any other type, null included, shows it,
        // because TextUtils.equals tolerates null.
        helper.setText(R.id.tv_area, item.name)
                .setGone(R.id.iv_close, TextUtils.equals("1", type));
    }
}
