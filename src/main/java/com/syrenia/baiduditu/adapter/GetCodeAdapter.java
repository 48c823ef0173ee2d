/*
 * Lists plain strings, putting each one unchanged into tv_code of an item_lottery_code row; no
 * load-more paging and no child clicks.
 */
package com.syrenia.baiduditu.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;

public class GetCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GetCodeAdapter() {
        super(R.layout.item_lottery_code);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_code, item);
    }
}
