/*
 * Fills a sign-in calendar grid with one cell per CalendarBean. Each cell shows the day text, a
 * signed-in mark and a double-points label.
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.CalendarBean;

/**
 * 签到日历
 */
public class PopupCalendarAdapter extends BaseQuickAdapter<CalendarBean, BaseViewHolder> {

    public PopupCalendarAdapter() {
        super(R.layout.item_calendar);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarBean item) {
        // setVisible with false makes the mark and label INVISIBLE, so the cell keeps its size. A
        // day of "0" instead makes the whole rl_item GONE.
        helper.setText(R.id.tv_days, item.day)
                .setVisible(R.id.iv_sign_in, item.isSignIn)
                .setVisible(R.id.tv_double_points, item.isDouble)
                .setGone(R.id.rl_item, TextUtils.equals("0", item.day));
    }
}
