/*
 * Renders arrival-reminder history rows whose wording depends on the type string fixed at
 * construction. Type "0" gives the in-progress labels and shows the reminder hint, and any other
 * value gives the finished labels.
 */
package com.syrenia.baiduditu.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.ArriveHistoryBean;

public class RemindHistoryAdapter extends BaseQuickAdapter<ArriveHistoryBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Compared with TextUtils.equals, which accepts null. Only "1" hides tv_remind, so a type such
     * as "2" shows the finished labels but keeps the hint visible.
     */
    private String type;
    public RemindHistoryAdapter(String type) {
        super(R.layout.item_remind_history);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArriveHistoryBean item) {
        helper.setText(R.id.tv_car_plate, item.carPlate)
                .setText(R.id.tv_place, item.address)
                .setText(R.id.tv_address, item.province + item.city + item.area)
                .setText(R.id.tv_end_time, TextUtils.equals("0", type) ? "任务截止时间：" + item.endTime : "结束时间：" + item.endTime)
                .setText(R.id.tv_cost, "消费情况：" + item.cost)
                .setText(R.id.tv_status, TextUtils.equals("0", type) ? "进行中" : "已结束")
                .setGone(R.id.tv_remind, TextUtils.equals("1", type))
                .setText(R.id.tv_remind, Html.fromHtml("<font color='#EF5350'>任务截止时间内，</font>车辆到达此地址，请提醒我"));
    }
}
