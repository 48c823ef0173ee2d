/*
 * Shows each map app option as one text row in item_map_status. The row's selected state is taken
 * from bean.status.
 */
package com.syrenia.baiduditu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.MapStatusBean;

public class MapStatusAdapter extends BaseQuickAdapter<MapStatusBean, BaseViewHolder> implements LoadMoreModule {

    public MapStatusAdapter() {
        super(R.layout.item_map_status);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapStatusBean bean) {
        TextView textView = helper.getView(R.id.tv_map_type);
        textView.setSelected(bean.status);
        // A map app that is not installed gets the not-installed suffix after its name. An
        // installed one shows the name alone.
        textView.setText(bean.name + (bean.isInstall ? "" : "（未安装）"));
    }
}
