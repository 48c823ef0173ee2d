/*
 * Shows each partner-plan entry's phone number, today's reward and total reward, plus an avatar
 * loaded through GlideUtils.lAvatar2.
 */
package com.syrenia.baiduditu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.PartnerPlanBean;

/**
 * 合伙人 计划 的 列表
 */
public class PartnerPlanAdapter extends BaseQuickAdapter<PartnerPlanBean.ListBean, BaseViewHolder> {

    public PartnerPlanAdapter() {
        super(R.layout.item_partner_plan_3);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerPlanBean.ListBean item) {
        // Both rewards are concatenated after "¥" in their own string form, with no rounding or
        // number formatting applied here.
        helper.setText(R.id.tv_phone, item.userPhone)
                .setText(R.id.tv_money_today, "¥" + item.todayReward)
                .setText(R.id.tv_money_total, "¥" + item.reward)
        ;
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        GlideUtils.lAvatar2(getContext(), item.avatar, ivAvatar);
    }
}
