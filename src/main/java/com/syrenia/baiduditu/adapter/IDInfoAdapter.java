/*
 * Shows a dictionary label per row in `item_id_info`. It marks the label view selected from
 * `isSelect`.
 */
package com.syrenia.baiduditu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.CarLengthBean;

public class IDInfoAdapter extends BaseQuickAdapter<CarLengthBean, BaseViewHolder> implements LoadMoreModule {
    public IDInfoAdapter() {
        super(R.layout.item_id_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarLengthBean ctx) {
        holder.setText(R.id.tv_id_info, ctx.dictLabel);
        TextView textView = holder.getView(R.id.tv_id_info);
        // The view is selected only when `isSelect` is 1. Any other value clears the selection, so
        // a reused holder drops its earlier state.
        textView.setSelected(ctx.isSelect == 1);
    }
}
