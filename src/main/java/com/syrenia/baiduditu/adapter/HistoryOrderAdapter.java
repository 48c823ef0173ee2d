/*
 * Binds an order to `item_history_order`. Each row shows the order number, sender and receiver
 * cities and contacts, and driver, plate and time lines with Chinese prefixes. The string `status`
 * picks the status label and controls the agreement link. Taps on delete, agreement and copy are
 * registered as child clicks for the host to handle.
 */
package com.syrenia.baiduditu.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.OrderListBean;

public class HistoryOrderAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {
    public HistoryOrderAdapter() {
        super(R.layout.item_history_order);
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.tv_order_agreement);
        addChildClickViewIds(R.id.iv_copy);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean ctx) {
        holder.setText(R.id.tv_order_num, ctx.orderNo)
                .setText(R.id.tv_start_city, ctx.sendCity)
                .setText(R.id.tv_start_name, ctx.sendContact)
                .setText(R.id.tv_end_city, ctx.toCity)
                .setText(R.id.tv_end_name, ctx.toContact)
                .setText(R.id.tv_driver, "司机：" + ctx.carContact)
                .setText(R.id.tv_car_plate, "车牌号：" + ctx.carPlate)
                .setText(R.id.tv_order_time, "订单时间：" + ctx.createTime);
        TextView tvOrderStatus = holder.getView(R.id.tv_order_status);
        TextView tvOrderAgreement = holder.getView(R.id.tv_order_agreement);

        // "-1" hides the agreement link and "2" shows it. "0" and "1" set only the status text. An
        // unmatched code changes neither view.
        switch (ctx.status) {
            case "-1"://已取消
                tvOrderStatus.setText("已取消");
                tvOrderAgreement.setVisibility(View.GONE);
                break;
            case "0"://待配货
                tvOrderStatus.setText("待配货");
                break;
            case "1"://配送中
                tvOrderStatus.setText("配送中");
                break;
            case "2"://已完成
                tvOrderStatus.setText("已完成");
                tvOrderAgreement.setVisibility(View.VISIBLE);
                break;
        }
    }
}
