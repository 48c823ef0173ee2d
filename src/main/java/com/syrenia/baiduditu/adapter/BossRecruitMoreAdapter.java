/*
 * Inflates one item_boss_recruit_more row per BossRecruitMoreBean and supports load-more paging;
 * the bind step sets nothing, so each row shows the layout as inflated.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.BossRecruitMoreBean;

public class BossRecruitMoreAdapter extends BaseQuickAdapter<BossRecruitMoreBean, BaseViewHolder> implements LoadMoreModule {

    public BossRecruitMoreAdapter() {
        super(R.layout.item_boss_recruit_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, BossRecruitMoreBean item) {
    }

}
