/*
 * Shows the user's policy templates in a paged list. Each row has a 1-based number, the insured
 * name, a route and a check button driven by the item's isShow value. Taps on the row and on the
 * check button reach the child-click listener.
 */
package com.syrenia.baiduditu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.PolicyTemplateBean;

/**
 * 我的保单模板列表
 */
public class PolicyTemplateAdapter extends BaseQuickAdapter<PolicyTemplateBean, BaseViewHolder> implements LoadMoreModule {
    public PolicyTemplateAdapter() {
        super(R.layout.item_policy_template);
        addChildClickViewIds(R.id.rl_item);
        addChildClickViewIds(R.id.iv_check_button);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicyTemplateBean item) {
        helper.setText(R.id.tv_name, "被保人姓名：" + item.insurantName);
        // Layout position plus one, so the first row shows "1".
        helper.setText(R.id.tv_number, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_place, item.startAreaName + "→" + item.finishAreaName);
        ImageView checkButton = helper.getView(R.id.iv_check_button);
        checkButton.setVisibility(item.isShow == 0 ? View.GONE : View.VISIBLE);
        // An isShow of 0 hides the button, and 1 shows it unselected. Any other value, such as 2,
        // shows it selected.
        checkButton.setSelected(!(item.isShow == 1));
    }
}
