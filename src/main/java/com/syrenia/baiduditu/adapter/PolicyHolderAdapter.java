/*
 * Lists the policy-holder templates passed in at construction, each with the insured name and a
 * start-to-finish city route. It sets up no click views and no paging.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.PolicyTemplateBean;

import java.util.List;

/**
 * 投保人的 列表
 */
public class PolicyHolderAdapter extends BaseQuickAdapter<PolicyTemplateBean, BaseViewHolder> {

    public PolicyHolderAdapter(List<PolicyTemplateBean> accounts) {
        super(R.layout.item_account,accounts);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicyTemplateBean item) {
        helper.setText(R.id.tv_name, item.insurantName)
                .setText(R.id.tv_place, item.startCity + "→" + item.finishCity);
    }
}
