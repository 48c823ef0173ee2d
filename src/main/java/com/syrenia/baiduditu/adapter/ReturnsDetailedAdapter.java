/*
 * Binds earnings detail rows from ReturnsDetailedBean into item_returns_detailed, with load-more
 * paging turned on through LoadMoreModule.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.ReturnsDetailedBean;

public class ReturnsDetailedAdapter extends BaseQuickAdapter<ReturnsDetailedBean, BaseViewHolder> implements LoadMoreModule {

    public ReturnsDetailedAdapter() {
        super(R.layout.item_returns_detailed);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnsDetailedBean item) {
        helper.setText(R.id.tv_title, item.reason)
                .setText(R.id.tv_person, "合伙人：" + item.userPhone)
                .setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_money, "+" + item.amount + "元");
    }
}
