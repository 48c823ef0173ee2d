/*
 * Binds lottery prize rows in one of three modes chosen by flag. Mode "1" shows history rows with
 * the draw outcome, mode "2" counts down to the end time with exchange counts, and mode "3" counts
 * down to the start time. Each countdown is a CountDownTimer that writes into the row's tv_time
 * view. convert stores each timer as a tag on that view, so a rebind of the recycled view cancels
 * it, and also in timerArray, so cancelAllTimers can stop every stored timer at once.
 */
package com.syrenia.baiduditu.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.LotteryListBean;
import com.syrenia.baiduditu.utils.DateUtil;

import java.util.List;

public class LotteryAdapter extends BaseQuickAdapter<LotteryListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Holds the timer most recently started by a mode "2" or "3" bind. It is overwritten on each
     * such bind and only used to register that timer.
     */
    private CountDownTimer timer;
    /**
     * Holds every timer started by convert, keyed by its hashCode. cancelAllTimers walks this
     * array, and a rebind removes the row's previous timer from it.
     */
    private SparseArray<CountDownTimer> timerArray = new SparseArray<>();

    /**
     * Reassigned to the adapter's current data list at the start of every bind.
     */
    public List<LotteryListBean> mList;

    /**
     * The display mode that convert switches on: "1", "2" or "3". Switching on a null String
     * throws NullPointerException, so it must be set before the first row binds. Any other value
     * leaves the mode-specific views as they were.
     */
    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public LotteryAdapter() {
        super(R.layout.item_lottery);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryListBean bean) {
        mList = getData();
        GlideUtils.lImg(getContext(), bean.prizeIcon, helper.getView(R.id.iv_goods_photo));
        // tv_market_price shows prizeValue as it is, while tv_price shows the same value prefixed
        // with ¥. tv_date appends the period suffix to prizePeriod.
        helper.setText(R.id.tv_date, bean.prizePeriod + "期").setText(R.id.tv_goods_name, bean.prizeName).setText(R.id.tv_market_price, bean.prizeValue)
                .setText(R.id.tv_points, bean.point).setText(R.id.tv_price, "¥" + bean.prizeValue);

        TextView tvExchange = helper.getView(R.id.tv_exchange);
        TextView tvDate = helper.getView(R.id.tv_date);
        RelativeLayout rlHistory = helper.getView(R.id.rl_history);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvPersonCount = helper.getView(R.id.tv_person_count);
        LinearLayout llPrize = helper.getView(R.id.ll_prize);
        TextView tvBuyCount = helper.getView(R.id.tv_buy_count);
        TextView tvPrice = helper.getView(R.id.tv_price);

        // A recycled view still carries the timer from its previous bind in this tag. Cancelling
        // it first stops that timer from writing another item's countdown into tvTime. Removing it
        // from timerArray keeps cancelAllTimers from holding it.
        CountDownTimer oldTimer = (CountDownTimer) tvTime.getTag(R.id.tv_time);
        if (oldTimer != null) {
            oldTimer.cancel();
            timerArray.remove(oldTimer.hashCode());
        }

        switch (flag) {
            case "1":
                tvDate.setVisibility(View.VISIBLE);
                rlHistory.setVisibility(View.VISIBLE);

                // Status "0" means the participant threshold was not reached, and status "1" goes
                // on to check isOpen. Any other status leaves tvExchange untouched.
                switch (bean.status) {
                    case "0":
                        tvExchange.setText("该宝贝未达到参与人数");
                        tvExchange.setTextSize(14);
                        tvExchange.setBackgroundResource(R.drawable.border_lottery_person_not_enough);
                        break;
                    case "1":
                        switch (bean.isOpen) {
                            case "1":
                                // isPrize "1" shows the winner's phone with the month and day at
                                // size 14. isPrize "0" shows the congratulation text at size 16.
                                // Any other value sets nothing.
                                if (TextUtils.equals("1", bean.isPrize)) {
                                    tvExchange.setTextSize(14);
                                    tvExchange.setText(bean.luckyPhone + " " + bean.month + "月" + bean.day + "日" + "夺得宝贝");
                                    tvExchange.setBackgroundResource(R.drawable.border_lottery_other_win);
                                } else if (TextUtils.equals("0", bean.isPrize)) {
                                    tvExchange.setText("恭喜您夺得了宝贝");
                                    tvExchange.setTextSize(16);
                                    tvExchange.setBackgroundResource(R.drawable.border_lottery_you_win);
                                }
                                break;
                            // An undrawn entry shows the waiting text with the same background as
                            // a win.
                            case "0":
                                tvExchange.setText("等待开奖");
                                tvExchange.setTextSize(16);
                                tvExchange.setBackgroundResource(R.drawable.border_lottery_you_win);
                                break;
                        }
                        break;
                }

                break;
            case "2":
                // endTime() is treated as seconds. The text is drawn once before the first tick,
                // and the timer runs for endTime() × 1000 ms, with 1000L forcing long arithmetic.
                // For endTime() = 90 the timer runs 90000 ms, and a tick at 89000 ms shows 89
                // seconds again.
                tvTime.setText(Html.fromHtml(DateUtil.getTimeStringHtml(bean.endTime()) + "  后截止"));
                timer = new CountDownTimer(1000L * bean.endTime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Log.e("daojishi", "" + millisUntilFinished);
                        tvTime.setText(Html.fromHtml(DateUtil.getTimeStringHtml(millisUntilFinished / 1000) + "  后截止"));
                    }

                    @Override
                    public void onFinish() {
                    }
                }.start();
                // Each bind registers a new timer here. Rebinding cancels the row's earlier one.
                timerArray.put(timer.hashCode(), timer);
                tvTime.setTag(R.id.tv_time, timer);

                tvTime.setVisibility(View.VISIBLE);
                tvPersonCount.setVisibility(View.VISIBLE);
                llPrize.setVisibility(View.VISIBLE);
                tvBuyCount.setVisibility(View.VISIBLE);

                // Each count is placed inside an HTML font tag and parsed by Html.fromHtml, so
                // only the number takes the tag's color.
                tvPersonCount.setText(Html.fromHtml("已有<font color='#FF5A5A'>" + bean.finishNum + "</font>人次参与"));
                tvBuyCount.setText(Html.fromHtml("已兑换<font color='#FF5A5A'>" + bean.alreadyFrequency + "</font>/" + bean.frequency + "注"));

                // Adds strike-through to the paint's existing flags.
                tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // This is a plain string comparison of frequency and alreadyFrequency. For
                // example, "5" and "5" switch the button to the limit-reached text and background,
                // while any mismatch shows the exchange text.
                if (TextUtils.equals(bean.frequency, bean.alreadyFrequency)) {
                    tvExchange.setText("已达兑换上限");
                    tvExchange.setBackgroundResource(R.drawable.border_lottery_person_not_enough);
                } else {
                    tvExchange.setText("立即兑换");
                    tvExchange.setBackgroundResource(R.drawable.border_lottery_you_win);
                }

                break;
            case "3":
                // Uses the same seconds-to-milliseconds countdown as mode "2", counting down to
                // startTime() with the prefix placed before the time.
                tvTime.setText(Html.fromHtml("距开始剩 " + DateUtil.getTimeStringHtml(bean.startTime())));
                timer = new CountDownTimer(1000L * bean.startTime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvTime.setText(Html.fromHtml("距开始剩 " + DateUtil.getTimeStringHtml(millisUntilFinished / 1000)));
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
                timerArray.put(timer.hashCode(), timer);
                tvTime.setTag(R.id.tv_time, timer);

                tvTime.setVisibility(View.VISIBLE);
                // tvPersonCount is hidden in this mode, yet its text is still filled in below.
                tvPersonCount.setVisibility(View.GONE);
                llPrize.setVisibility(View.VISIBLE);

                tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvExchange.setText("即将开始");

                tvPersonCount.setText(Html.fromHtml("已有<font color='#FF5A5A'>" + bean.finishNum + "</font>人次参与"));

                tvExchange.setBackgroundResource(R.drawable.border_lottery_you_win);

                break;
        }
    }

    /**
     * Cancels every non-null timer held in timerArray. Call this when the list goes away so no
     * countdown keeps updating row views.
     */
    public void cancelAllTimers() {
        if (timerArray == null) {
            return;
        }
        int size = timerArray.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = timerArray.get(timerArray.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
