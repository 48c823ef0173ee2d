/*
 * Draws a sign-in calendar grid where each cell shows its day, the points it gives, a signed-in
 * mark, a double-points badge and today's highlight. A day of "0" hides the whole cell. Cell
 * height is worked out from the GridLayoutManager given to setLayoutManager, so that call must
 * come before the first bind.
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.CalendarBean;

public class CalendarAdapter extends BaseQuickAdapter<CalendarBean, BaseViewHolder> {

    /**
     * Supplies the grid width and span count for sizing cells; null until setLayoutManager is
     * called.
     */
    private GridLayoutManager layoutManager;

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public CalendarAdapter() {
        super(R.layout.item_calendar);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarBean item) {
        helper.setText(R.id.tv_days, item.day)
                .setText(R.id.tv_normal_points, item.points + "积分")
                .setVisible(R.id.iv_sign_in, item.isSignIn)
                .setGone(R.id.rl_item, TextUtils.equals("0", item.day));
        RelativeLayout relativeLayout = helper.getView(R.id.rl_item);
        TextView tv = helper.getView(R.id.tv_days);
        TextView tv2 = helper.getView(R.id.tv_double_points);
        TextView tv_normal_points = helper.getView(R.id.tv_normal_points);

        // On double-points days the badge shows and the normal-points view is left untouched;
        // otherwise the badge is hidden and normal points show only when isPoints is true.
        if (item.isDouble) {
            tv2.setVisibility(View.VISIBLE);
        } else {
            tv2.setVisibility(View.GONE);
            tv_normal_points.setVisibility(item.isPoints ? View.VISIBLE : View.GONE);
        }
        // Both the container and the day text take today's selected state, so their selectors can
        // highlight the current day.
        relativeLayout.setSelected(item.isToday);
        tv.setSelected(item.isToday);

        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) relativeLayout.getLayoutParams();
        // Height makes the cell close to square, e.g. grid width 700 over 7 spans gives 100, minus
        // twice a left padding of 5 and twice a left margin of 5 leaves 80.
        params.height = layoutManager.getWidth()/layoutManager.getSpanCount()-relativeLayout.getPaddingLeft()*2-params.leftMargin*2;
        relativeLayout.setLayoutParams(params);

    }
}
