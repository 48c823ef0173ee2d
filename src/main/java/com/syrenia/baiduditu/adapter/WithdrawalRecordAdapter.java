/*
 * Shows withdrawal records with reason, date and amount, and maps each record's status string to a
 * label and text color in tv_withdraw_status. LoadMoreModule turns on paging.
 */
package com.syrenia.baiduditu.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.WithdrawalRecordBean;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public WithdrawalRecordAdapter() {
        super(R.layout.item_withdrawal_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalRecordBean.ListBean item) {
        helper.setText(R.id.tv_type, item.reason)
                .setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_money, "-" + item.applyAmount);
        TextView tvWithdrawStatus = helper.getView(R.id.tv_withdraw_status);
        // Statuses "0", "1" and "2" each set both the label and its color. No other value is
        // handled, so neither is changed for it.
        switch (item.status) {
            case "0":
                tvWithdrawStatus.setText("提现中");
                tvWithdrawStatus.setTextColor(Color.parseColor("#FDB540"));
                break;
            case "1":
                tvWithdrawStatus.setText("已完成");
                tvWithdrawStatus.setTextColor(Color.parseColor("#08BC8C"));
                break;
            case "2":
                tvWithdrawStatus.setText("提现失败");
                tvWithdrawStatus.setTextColor(Color.parseColor("#EF5350"));
                break;
        }
    }
}
