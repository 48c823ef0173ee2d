/*
 * Supplies the item_driver_recruit_more layout for a pageable list of DriverRecruitMoreBean;
 * convert sets no views, so every row appears exactly as the layout inflates it.
 */
package com.syrenia.baiduditu.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.DriverRecruitMoreBean;

public class DriverRecruitMoreAdapter extends BaseQuickAdapter<DriverRecruitMoreBean, BaseViewHolder> implements LoadMoreModule {

    public DriverRecruitMoreAdapter() {
        super(R.layout.item_driver_recruit_more);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DriverRecruitMoreBean item) {

    }
}
