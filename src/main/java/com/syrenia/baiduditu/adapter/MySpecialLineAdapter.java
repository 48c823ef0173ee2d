/*
 * Shows a paged list of special lines, each with a route name, a 1-based row number and a check
 * button. The button's visibility depends on the adapter's type, and its selected state follows
 * the item's isShow value. Taps on the row and on the check button reach the adapter's child-click
 * listener.
 */
package com.syrenia.baiduditu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.SpecialLineBean;

public class MySpecialLineAdapter extends BaseQuickAdapter<SpecialLineBean, BaseViewHolder> implements LoadMoreModule {
    private String type = "";

    public MySpecialLineAdapter(String type) {
        super(R.layout.item_special_line);
        this.type = type;
        addChildClickViewIds(R.id.rl_item);
        addChildClickViewIds(R.id.iv_check_button);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecialLineBean data) {
        holder.setText(R.id.tv_special_line, data.routeName);
        // The row number is the layout position plus one, so position 0 shows "1".
        holder.setText(R.id.tv_number, "" + (holder.getLayoutPosition() + 1));

        ImageView checkButton = holder.getView(R.id.iv_check_button);
        // Type "1" hides the button when isShow is 0, and type "2" always shows it. Any other type
        // leaves the visibility as the reused view had it.
        switch (type) {
            case "1":
                checkButton.setVisibility(data.isShow == 0 ? View.GONE : View.VISIBLE);
                break;
            case "2":
                checkButton.setVisibility(View.VISIBLE);
                break;
        }
        // Selected only when isShow is 2, so an isShow of 1 shows an unselected button.
        checkButton.setSelected(data.isShow == 2);
    }
}
