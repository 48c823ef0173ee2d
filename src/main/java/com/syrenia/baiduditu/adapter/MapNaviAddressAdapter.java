/*
 * Shows each GPS address item as one text row in item_map_status, the same layout MapStatusAdapter
 * uses. The text view's selected state mirrors bean.status, and its text is spotName.
 */
package com.syrenia.baiduditu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.GpsAddressBean;

public class MapNaviAddressAdapter extends BaseQuickAdapter<GpsAddressBean, BaseViewHolder> implements LoadMoreModule {

    public MapNaviAddressAdapter() {
        super(R.layout.item_map_status);
    }

    @Override
    protected void convert(BaseViewHolder helper, GpsAddressBean bean) {
        TextView textView = helper.getView(R.id.tv_map_type);
        textView.setSelected(bean.status);
        textView.setText(bean.spotName);
    }
}
