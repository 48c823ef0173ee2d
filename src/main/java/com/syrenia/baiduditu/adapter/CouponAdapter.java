/*
 * Shows a page of coupons with the validity range, discount note, remark, name and an action
 * label, and marks invalid coupons by selecting three of the row's views. The coupon number passed
 * at construction is compared with each item to decide whether its action reads cancel, use or
 * frozen.
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.CouponBean;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Number of the coupon currently chosen; if null, TextUtils.equals matches only an item whose
     * couponNo is also null.
     */
    private String coupon;

    public CouponAdapter(String coupon) {
        super(R.layout.item_my_coupon);
        this.coupon = coupon;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.ListBean item) {
        // Status "0" hides the freeze tip and isExpire "N" hides the expired mark.
        helper.setText(R.id.tv_coupon_date, item.validFrom + "-" + item.validTo)
                .setText(R.id.tv_tv_rebate_num, item.discountNote)
                .setText(R.id.tv_coupon_tip, item.remark)
                .setGone(R.id.tv_freeze_tip, TextUtils.equals("0", item.status))
                .setGone(R.id.tv_coupon_end, TextUtils.equals("N", item.isExpire));
        // An isValid of "N" selects these three views, and their selectors supply the look for
        // invalid coupons.
        helper.getView(R.id.tv_coupon_name).setSelected(TextUtils.equals("N", item.isValid));
        helper.getView(R.id.tv_tv_rebate_num).setSelected(TextUtils.equals("N", item.isValid));
        helper.getView(R.id.tv_go_use).setSelected(TextUtils.equals("N", item.isValid));

        TextView tvCouponName = helper.getView(R.id.tv_coupon_name);
        // A null or empty useNote leaves just the name; otherwise "Fuel" with "over 100" becomes
        // "Fuel(over 100)".
        if (TextUtils.isEmpty(item.useNote)) {
            tvCouponName.setText(item.couponName);
        } else {
            tvCouponName.setText(item.couponName + "(" + item.useNote + ")");
        }

        TextView tvGoUse = helper.getView(R.id.tv_go_use);
        // The chosen coupon is checked first and reads cancel whatever its status; otherwise
        // status "0" reads use and any other status reads frozen.
        if (TextUtils.equals(item.couponNo, coupon)) {
            tvGoUse.setText("取消");
        } else if (TextUtils.equals("0", item.status)) {
            tvGoUse.setText("使用");
        } else {
            tvGoUse.setText("冻结");
        }

    }
}
