/*
 * Lists insurance policies and sets each row's buttons and status label from the policy's status
 * string. convert records every bound view holder. notifyText later walks those holders to rewrite
 * the payment countdown text from mList, which the caller fills in the same order as the displayed
 * rows. Status "0" shows the pay, cancel and countdown views and hides the status label, and any
 * other status does the reverse. Taps on the row and the cancel, pay and refund views reach the
 * child-click listener.
 */
package com.syrenia.baiduditu.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.InsuranceListBean;
import com.syrenia.baiduditu.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 保单管理列表
 */
public class PolicyAdministrationAdapter extends BaseQuickAdapter<InsuranceListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Every holder passed to convert, in bind order. A holder that is bound again is appended
     * again, so the list can contain the same holder more than once, and notifyText then updates
     * that row once per entry.
     */
    private List<BaseViewHolder> mViewHolder = new ArrayList<>();

    /**
     * Source of notifyText's countdown values, indexed by layout position. It is assigned from
     * outside and is kept apart from the adapter's own data list.
     */
    public List<InsuranceListBean> mList;
    /**
     * These view fields point at the row currently being bound. convert assigns them before
     * calling tvConfig, which reads them.
     */
    private TextView tvStatus;
    private TextView tvPayNow;
    private TextView tvCancelOrder;
    private TextView tvCountDown;
    private View tvMoneyReturn;


    public PolicyAdministrationAdapter() {
        super(R.layout.item_policy_administration);
        addChildClickViewIds(R.id.rl_item);
        addChildClickViewIds(R.id.tv_cancel_order);
        addChildClickViewIds(R.id.tv_pay_now);
        addChildClickViewIds(R.id.tv_money_return);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    protected void convert(BaseViewHolder helper, InsuranceListBean item) {
        mViewHolder.add(helper);

        helper.setText(R.id.tv_title, item.productName)
                .setText(R.id.tv_name, "被保人：" + item.insurantName)
                .setText(R.id.tv_date, "保障期限：" + item.startDate + "至" + item.endDate);
        tvStatus = helper.getView(R.id.tv_status);
        tvPayNow = helper.getView(R.id.tv_pay_now);
        tvCancelOrder = helper.getView(R.id.tv_cancel_order);
        tvCountDown = helper.getView(R.id.tv_count_down);
        tvMoneyReturn = helper.getView(R.id.tv_money_return);
        // Only status "0" counts as awaiting payment. TextUtils.equals also returns false for a
        // null status.
        boolean show = TextUtils.equals("0", item.status) ? true : false;
        tvConfig(show);

        // Unlisted status values match no case, leaving the status text, its color and the refund
        // view as tvConfig and the reused view left them. A null status throws
        // NullPointerException in this switch.
        switch (item.status) {
            case "-1":
                //已取消
                tvStatus.setTextColor(Color.parseColor("#CCCCCC"));
                tvStatus.setText(getContext().getString(R.string.already_cancel));

                tvMoneyReturn.setVisibility(View.GONE);
                break;
            case "0":
                //待支付
                tvCountDown.setText("支付截止时间：" + item.payDueTime);
                tvMoneyReturn.setVisibility(View.GONE);
                break;
            case "1":
                //投保中
                tvStatus.setTextColor(Color.parseColor("#4087FD"));
                tvStatus.setText("投保中");
                tvMoneyReturn.setVisibility(View.GONE);
                break;
            case "2":
                //保障中
                tvStatus.setTextColor(Color.parseColor("#4087FD"));
                tvStatus.setText("保障中");
                // The refund view is shown only for statuses "2" and "3", and only when isBack
                // equals "Y".
                tvMoneyReturn.setVisibility(TextUtils.equals("Y", item.isBack) ? View.VISIBLE : View.GONE);
                break;
            case "3":
                //已完成
                tvStatus.setTextColor(Color.parseColor("#4087FD"));
                tvStatus.setText(getContext().getString(R.string.already_complete));
                tvMoneyReturn.setVisibility(TextUtils.equals("Y", item.isBack) ? View.VISIBLE : View.GONE);
                break;
        }

    }

    /**
     * Toggles between the action views and the status label. With show true, pay, cancel and
     * countdown are visible and the status label is gone; with false, the reverse.
     */
    private void tvConfig(boolean show) {
        tvPayNow.setVisibility(show ? View.VISIBLE : View.GONE);
        tvCancelOrder.setVisibility(show ? View.VISIBLE : View.GONE);
        tvCountDown.setVisibility(show ? View.VISIBLE : View.GONE);
        tvStatus.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    public void notifyText() {
        for (int i = 0; i < mViewHolder.size(); i++) {
            // Holders that are no longer laid out report a negative position, so they are skipped
            // instead of being used as an index into mList.
            if (mViewHolder.get(i).getLayoutPosition() >= 0) {
                TextView tv = (TextView) mViewHolder.get(i).getView(R.id.tv_count_down);
                // For example, a holder at layout position 2 shows DateUtil.getTimeString applied
                // to mList.get(2).getValTime().
                tv.setText("支付剩余时间：" + DateUtil.getTimeString(mList.get(mViewHolder.get(i).getLayoutPosition()).getValTime()));
                Log.e("3333", "更新了");
            }
        }
    }
}
