/*
 * Binds a track history record to `item_history_track`, showing its creation time and plate. Taps
 * on `ll_track_history` are registered as child clicks for the host.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.HistoryTrackBean;

public class HistoryTrackAdapter extends BaseQuickAdapter<HistoryTrackBean, BaseViewHolder> implements LoadMoreModule {
    public HistoryTrackAdapter() {
        super(R.layout.item_history_track);
        addChildClickViewIds(R.id.ll_track_history);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryTrackBean ctx) {
        holder.setText(R.id.tv_search_time, ctx.createTime)
                .setText(R.id.tv_car_plate, ctx.carPlate);
    }
}
