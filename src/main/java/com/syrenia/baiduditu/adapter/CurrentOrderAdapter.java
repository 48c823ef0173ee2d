/*
 * Binds each order record to a row of item_current_order for a list that can load more pages. The
 * constructor registers five child views whose taps go to the host's item-child click listener.
 * convert then fills the texts, picks the insurance icon from isInsure, and sets the status label,
 * the complete-button text and the agreement visibility from status.
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.OrderListBean;

public class CurrentOrderAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Each id registered here sends taps on that view to the item-child click listener instead of
     * the row click; a view left out of this list gives no child-click callback.
     */
    public CurrentOrderAdapter() {
        super(R.layout.item_current_order);
        addChildClickViewIds(R.id.iv_copy);
        addChildClickViewIds(R.id.tv_call);
        addChildClickViewIds(R.id.tv_navigation);
        addChildClickViewIds(R.id.tv_complete);
        addChildClickViewIds(R.id.tv_order_agreement);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderListBean item) {
        // The driver line falls back to the 无 label when carContact is null or empty; the other
        // prefixed fields are joined to their prefix as they are.
        holder.setText(R.id.tv_order_num, item.orderNo)
                .setText(R.id.tv_start_city, item.sendCity)
                .setText(R.id.tv_start_name, item.sendContact)
                .setText(R.id.tv_end_city, item.toCity)
                .setText(R.id.tv_end_name, item.toContact)
                .setText(R.id.tv_driver, TextUtils.isEmpty(item.carContact) ? "司机：无" : "司机：" + item.carContact)
                .setText(R.id.tv_car_plate, "车牌号：" + item.carPlate)
                .setText(R.id.tv_order_time, "订单时间：" + item.createTime)
                .setText(R.id.tv_policy_number, "保单号：" + item.insureNo);

        ImageView iv_insure_status = holder.getView(R.id.iv_insure_status);
        TextView tv_order_status = holder.getView(R.id.tv_order_status);
        TextView tv_policy_number = holder.getView(R.id.tv_policy_number);
        TextView tv_order_agreement = holder.getView(R.id.tv_order_agreement);
        TextView tv_complete = holder.getView(R.id.tv_complete);
        // The policy row is hidden when insureNo is null or empty, so its prefix never appears on
        // its own.
        tv_policy_number.setVisibility(TextUtils.isEmpty(item.insureNo)?View.GONE:View.VISIBLE);
        // A String switch needs a non-null isInsure; codes other than "0" or "1" leave the icon
        // unchanged.
        switch (item.isInsure){
            case "0"://未投保
                iv_insure_status.setImageResource(R.drawable.ic_uninsured);
                break;
            case "1"://已投保
                iv_insure_status.setImageResource(R.drawable.ic_insured);
                break;
            default:
                break;
        }
        // Codes "0" and "1" also relabel the complete button, e.g. "1" shows 完成订单. "-1" hides the
        // agreement link, "0" to "2" show it, and unknown codes change nothing.
        switch (item.status){
            case "-1"://已取消
                tv_order_status.setText("已取消");
                tv_order_agreement.setVisibility(View.GONE);
                break;
            case "0"://待配货
                tv_order_status.setText("待配货");
                tv_complete.setText("完成配货");
                tv_order_agreement.setVisibility(View.VISIBLE);
                break;
            case "1"://配送中
                tv_order_status.setText("配送中");
                tv_complete.setText("完成订单");
                tv_order_agreement.setVisibility(View.VISIBLE);
                break;
            case "2"://已完成
                tv_order_status.setText("已完成");
                tv_order_agreement.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
