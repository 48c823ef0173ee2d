/*
 * Lists vehicle-type options, reusing the length bean for the label, and marks chosen types as
 * selected; load-more paging is enabled.
 */
package com.syrenia.baiduditu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.CarLengthBean;

public class CarTypeAdapter extends BaseQuickAdapter<CarLengthBean, BaseViewHolder> implements LoadMoreModule {

    public CarTypeAdapter() {
        super(R.layout.item_car_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLengthBean item) {
        helper.setText(R.id.tv_car_type, item.dictLabel);
        TextView tvType = helper.getView(R.id.tv_car_type);
        // Only isSelect equal to 1 selects the view; any other value clears it, so after toggling
        // an item the caller must rebind it.
        tvType.setSelected(item.isSelect == 1);
    }
}
