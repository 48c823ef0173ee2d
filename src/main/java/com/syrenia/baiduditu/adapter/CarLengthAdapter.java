/*
 * Lists vehicle-length options from a list given at construction. Each label is followed by its
 * vehicle count in full-width brackets unless the count is "0". Under a flexbox layout manager
 * every item is set to grow so the items on a line stretch to fill it.
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.CarLengthBean;

import java.util.List;

public class CarLengthAdapter extends BaseQuickAdapter<CarLengthBean, BaseViewHolder> {

    public CarLengthAdapter(List<CarLengthBean> list) {
        super(R.layout.item_car_length, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLengthBean item) {
        TextView v = helper.getView(R.id.tv_length);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // Under other layout managers the params have another type, so the grow step is skipped.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams params = (FlexboxLayoutManager.LayoutParams) layoutParams;
            params.setFlexGrow(1.0F);
        }
        // Label "9.6m" with count "3" gives "9.6m（3辆）"; a count of "0" leaves just "9.6m".
        helper.setText(R.id.tv_length, item.dictLabel + (TextUtils.equals("0", item.count) ? "" : "（" + item.count + "辆）"));
    }
}
