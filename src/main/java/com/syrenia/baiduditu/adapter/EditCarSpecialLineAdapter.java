/*
 * Lists special line routes in item_edit_car_special_line rows, showing each routeName. Taps on
 * the close icon and on the whole ll_item container both go to the host's item-child click
 * listener, which can tell them apart by view id.
 */
package com.syrenia.baiduditu.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.SpecialLineBean;

public class EditCarSpecialLineAdapter extends BaseQuickAdapter<SpecialLineBean, BaseViewHolder> {

    public EditCarSpecialLineAdapter() {
        super(R.layout.item_edit_car_special_line);
        addChildClickViewIds(R.id.iv_close);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SpecialLineBean item) {
        holder.setText(R.id.tv_special_line, item.routeName);
        ImageView iv_close = holder.getView(R.id.iv_close);
    }
}
