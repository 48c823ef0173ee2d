/*
 * Shows route names in the generic item_text row, with the list passed in at construction. A
 * route's vehicle count is added in full-width brackets unless it is "0".
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.SpecialLineBean;

import java.util.List;

public class SpecialLineAdapter extends BaseQuickAdapter<SpecialLineBean, BaseViewHolder> {
    public SpecialLineAdapter(@Nullable List<SpecialLineBean> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialLineBean item) {
        // Only the exact string "0" drops the suffix, e.g. count "4" gives routeName plus "（4辆）",
        // while "00" still shows it.
        helper.setText(R.id.tv_title, item.routeName + (TextUtils.equals("0", item.count) ? "" : "（" + item.count + "辆）"));
    }
}
