/*
 * Puts each string item into the tv_week text of an item_week row. The labels come from whatever
 * list the caller sets.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;

/**
 * The weekday header of the sign-in calendar.
 */
public class WeekAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WeekAdapter() {
        super(R.layout.item_week);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_week, item);
    }
}
