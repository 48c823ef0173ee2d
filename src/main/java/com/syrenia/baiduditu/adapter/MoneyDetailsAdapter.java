/*
 * Binds each entry of MoneyDetailsBean's list into item_money_details by writing reason,
 * createTime and amount into three text views without any formatting.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.MoneyDetailsBean;

public class MoneyDetailsAdapter extends BaseQuickAdapter<MoneyDetailsBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public MoneyDetailsAdapter() {
        super(R.layout.item_money_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyDetailsBean.ListBean bean) {
        helper.setText(R.id.tv_type, bean.reason).setText(R.id.tv_date, bean.createTime).setText(R.id.tv_money, bean.amount);
    }
}
