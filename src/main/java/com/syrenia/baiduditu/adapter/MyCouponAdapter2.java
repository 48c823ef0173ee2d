/*
 * Binds the coupons carried in an unread-message result into item_get_coupon rows. Each row shows
 * the coupon name, the use note, the expiry date after a fixed prefix, and the discount text.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.NotReadMsgBean;

public class MyCouponAdapter2 extends BaseQuickAdapter<NotReadMsgBean.CouponsBean, BaseViewHolder> implements LoadMoreModule {

    public MyCouponAdapter2() {
        super(R.layout.item_get_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotReadMsgBean.CouponsBean bean) {
        // The values are written as given. Only validTo is changed, by being concatenated after
        // the prefix.
        helper.setText(R.id.tv_title, bean.couponName)
                .setText(R.id.tv_subtitle, bean.useNote).setText(R.id.tv_date, "有效期至" + bean.validTo)
                .setText(R.id.tv_tv_rebate_num, bean.discountNote);
    }
}
