/*
 * Shows a list of code strings in item_my_code_black cells. Every cell is styled from one
 * adapter-wide mode string set through setSelect, so all visible cells share the same background
 * drawable and text color.
 */
package com.syrenia.baiduditu.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;

public class MyLotteryCodeInAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Adapter-wide style mode that convert reads for every row. Values "1" to "4" pick a style;
     * any other non-null value leaves each cell's background and text color as the reused view
     * last had them.
     */
    private String isSelect;

    public MyLotteryCodeInAdapter() {
        super(R.layout.item_my_code_black);
    }

    /**
     * Only stores the mode. It must be set before rows bind, because convert switches on it and a
     * null String in a switch throws NullPointerException. Rows already shown change only when
     * they are rebound.
     */
    public void setSelect(String select) {
        isSelect = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_number, item);
        TextView textView = helper.getView(R.id.tv_number);
        switch (isSelect) {
            case "1":
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.border_code_black));
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "2":
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.border_code_white));
                textView.setTextColor(Color.parseColor("#333333"));
                break;
            case "3":
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.border_code_blue));
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "4":
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.border_code_white));
                textView.setTextColor(Color.parseColor("#4C38D8"));
                break;
        }
    }
}
