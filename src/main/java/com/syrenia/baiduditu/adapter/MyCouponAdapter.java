/*
 * Binds coupon rows whose styling depends on one list-wide isValid flag. A valid list shows the
 * use button, while an invalid one hides it and marks the name and amount views selected. setValid
 * changes only the field, so rows bound earlier keep their old styling until they are bound again.
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.MyCouponBean;

public class MyCouponAdapter extends BaseQuickAdapter<MyCouponBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Applies to the whole list, not to single coupons, and is false until setValid is called.
     */
    private boolean isValid;

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public MyCouponAdapter() {
        super(R.layout.item_my_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponBean bean) {
        // The tv_coupon_end visibility set here is combined below with isValid, which is applied
        // later.
        helper.setText(R.id.tv_coupon_date, bean.validFrom + "-" + bean.validTo).setText(R.id.tv_tv_rebate_num, bean.discountNote)
                .setText(R.id.tv_coupon_tip, bean.remark).setGone(R.id.tv_coupon_end, TextUtils.equals("N", bean.isExpire));

        TextView tvCouponName = helper.getView(R.id.tv_coupon_name);
        // An empty useNote shows the bare coupon name. Otherwise the note is appended in
        // parentheses, so "A" and "B" give "A(B)".
        if (TextUtils.isEmpty(bean.useNote)) {
            tvCouponName.setText(bean.couponName);
        } else {
            tvCouponName.setText(bean.couponName + "(" + bean.useNote + ")");
        }

        // Invalid coupons mark the name and amount selected. Valid ones show the use button, and the
        // end label when expiring.
        helper.getView(R.id.tv_coupon_name).setSelected(!isValid);
        helper.getView(R.id.tv_tv_rebate_num).setSelected(!isValid);
        // The end label shows only when the list is valid and isExpire is anything other than "N",
        // including null.
        helper.getView(R.id.tv_coupon_end).setVisibility(isValid && !TextUtils.equals("N", bean.isExpire) ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_go_use).setVisibility(!isValid ? View.GONE : View.VISIBLE);
    }
}
