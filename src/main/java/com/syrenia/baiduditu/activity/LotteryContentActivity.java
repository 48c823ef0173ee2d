/*
 * Shows one prize draw. Through the presenter it fetches the draw's details, fills a fixed header,
 * and then uses the type, status, isOpen and isPrize codes to pick one of five ViewStub sections,
 * each inflated into a small ButterKnife holder. Times from the details drive a single RxJava
 * countdown. When that countdown ends, the activity refetches so the switch can move to the next
 * phase, and it posts on RxBus for other subscribers. Buying codes goes through a bottom dialog
 * and presenter.winPoints; its callback shows the new codes and refetches again. Since
 * getLotteryDetail runs repeatedly, each stub is inflated at most once and its holder is reused.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.GetCodeAdapter;
import com.syrenia.baiduditu.adapter.MyLotteryCodeAdapter;
import com.syrenia.baiduditu.adapter.MyLotteryCodeInAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.LotteryDetailBean;
import com.syrenia.baiduditu.presenter.LotteryContentPresenter;
import com.syrenia.baiduditu.utils.DateUtil;
import com.syrenia.baiduditu.view.LotteryContentView;
import com.syrenia.baiduditu.widget.DialogExchangeLottery;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class LotteryContentActivity extends BaseActivity<LotteryContentPresenter> implements LotteryContentView {

    @BindView(R.id.iv_goods_photo)
    ImageView ivGoodsPhoto;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_join_person_count)
    TextView tvJoinPersonCount;
    @BindView(R.id.tv_person_count)
    TextView tvPersonCount;
    @BindView(R.id.tv_lottery_time)
    TextView tvLotteryTime;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * These five phase sections start as ViewStubs that getLotteryDetail inflates on first need.
     * Once inflated, setVisibility on a stub acts on its inflated view.
     */
    @BindView(R.id.lottery_complete)
    ViewStub lotteryComplete;
    @BindView(R.id.lottery_get_prize)
    ViewStub lotteryGetPrize;
    @BindView(R.id.lottery_no_start)
    ViewStub lotteryNoStart;
    @BindView(R.id.lottery_no_get_prize)
    ViewStub lotteryNoGetPrize;
    @BindView(R.id.lottery_start)
    ViewStub lotteryStart;
    @BindView(R.id.tv_time_tips)
    TextView tvTimeTips;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_sec)
    TextView tvSec;
    @BindView(R.id.ll_rules)
    LinearLayout llRules;


    /**
     * Each holder stays null until its stub is first inflated, then lives as long as the activity.
     */
    private LotteryNoStartView lotteryNoStartView;
    private LotteryStartView lotteryStartView;
    private LotteryCompleteView lotteryCompleteView;
    private LotteryGetPrizeView lotteryGetPrizeView;
    private LotteryNoGetPrizeView lotteryNoGetPrizeView;
    private LotteryDetailBean detailBean;
    private String lotteryId;
    /**
     * Parsed from the detail strings and compared with DateUtil.timeStamp(); countDown and setTime
     * treat the differences as seconds. Each stays 0 until it is first parsed successfully.
     */
    private long startTime, endTime, luckyTime;
    /**
     * A single instance serves the my-codes RecyclerView of whichever section the current load
     * shows, and each load replaces its list.
     */
    private MyLotteryCodeAdapter myLotteryCodeAdapter;
    /**
     * Shows the winning number one character per cell in both result sections.
     */
    private MyLotteryCodeInAdapter myLotteryCodeInAdapter;
    /**
     * The running countdown. countDown disposes it before starting another, and onDestroy disposes
     * it too.
     */
    private Disposable mdDisposable;
    /**
     * Read from the intent; it is only forwarded as the payload of the two RxBus posts.
     */
    private String position;
    private int buyCount;


    @Override
    public LotteryContentPresenter createPresenter() {
        return new LotteryContentPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lottery_content;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras no request is made, and the screen keeps its layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lotteryId = bundle.getString("lotteryId");
            position = bundle.getString("position");
            presenter.getLotteryDetail(lotteryId);
        }
        // Created once, so every reload and every section reuses the same adapter instances.
        myLotteryCodeAdapter = new MyLotteryCodeAdapter();
        myLotteryCodeInAdapter = new MyLotteryCodeInAdapter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void getLotteryDetail(LotteryDetailBean detailBean) {
        // Runs again after every countdown end and every successful exchange, so each step below
        // must work when repeated on views that already exist.
        this.detailBean = detailBean;
        GlideUtils.lImg(getContext(), detailBean.prizeIcon, ivGoodsPhoto);
        tvPrice.setText("价值¥" + detailBean.prizeValue);
        tvDate.setText(detailBean.prizePeriod + "期");
        tvGoodsName.setText(detailBean.prizeName);
        // Html.fromHtml lets only the participant count be coloured inside the sentence.
        tvJoinPersonCount.setText(Html.fromHtml("已有<font color='#F93263'>" + detailBean.finishNum + "</font>人次参与"));
        tvPersonCount.setText(detailBean.targetNum + "人次参加既达标");
        // Parsing runs in order and every failure is swallowed. If endTime fails, startTime is
        // updated but endTime and luckyTime keep their previous values (0 on the first load), and
        // both date labels stay unchanged.
        try {
            startTime = Long.parseLong(detailBean.startTime);
            endTime = Long.parseLong(detailBean.endTime);
            luckyTime = Long.parseLong(detailBean.luckyTime);
            tvLotteryTime.setText(DateUtil.timeStamp2Date(Long.parseLong(detailBean.startTime), "yyyy-MM-dd HH:mm") + "-" + DateUtil.timeStamp2Date(Long.parseLong(detailBean.endTime), "yyyy-MM-dd HH:mm"));
            tvOpenTime.setText(DateUtil.timeStamp2Date(Long.parseLong(detailBean.luckyTime), "yyyy-MM-dd HH:mm") + "公布开奖结果");
        } catch (Exception e) {
        }

        // "3" counts down to startTime, "2" counts down to endTime and allows exchanging points,
        // and "1" covers the withdrawn, waiting, won and lost states. A switch on a null String
        // throws NullPointerException, so these codes must be non-null; an unmatched code changes
        // nothing.
        switch (detailBean.type) {
            case "1":
                // Hides sections left over from an earlier phase. On a stub that was never
                // inflated, GONE has no visible effect and does not inflate it.
                lotteryNoStart.setVisibility(View.GONE);
                lotteryStart.setVisibility(View.GONE);
                switch (detailBean.status) {
                    case "0":
                        tvTips.setVisibility(View.VISIBLE);
                        tvTips.setText("该宝贝未达到参与人数，宝贝已下架~");
                        break;
                    case "1":
                        switch (detailBean.isOpen) {
                            case "0"://未开奖
                                tvTimeTips.setText("距开奖时间剩");
                                llTime.setVisibility(View.VISIBLE);
                                // setTime shows the remaining time at once. countDown then ticks
                                // it down and refetches when it runs out.
                                setTime(luckyTime - DateUtil.timeStamp());
                                countDown(luckyTime - DateUtil.timeStamp());
                                // If the user has no codes, only a tip is shown and the waiting
                                // section stays uninflated.
                                if (detailBean.myNums == null || detailBean.myNums.size() <= 0) {
                                    tvTips.setVisibility(View.VISIBLE);
                                    tvTips.setText("您未参与本期夺宝，下次记得参加哦~");
                                } else {
                                    // ViewStub.inflate detaches the stub from its parent and
                                    // throws on a second call. A null parent therefore means an
                                    // earlier load already inflated it, and the existing holder is
                                    // reused.
                                    if (lotteryComplete.getParent() != null) {
                                        View inflate = lotteryComplete.inflate();
                                        lotteryCompleteView = new LotteryCompleteView(inflate);
                                    }
                                    tvTips.setText("人数已达标，请等待开奖");
                                    tvTips.setVisibility(View.VISIBLE);
                                    tvTips.setTextColor(Color.parseColor("#FF6E6E"));
                                    lotteryCompleteView.rvMyCode5.setAdapter(myLotteryCodeAdapter);
                                    myLotteryCodeAdapter.setList(detailBean.myNums);
                                }
                                break;
                            case "1":
                                llTime.setVisibility(View.GONE);
                                // Hides the waiting section if a previous load inflated it, for
                                // example after the countdown ran out while this screen was open.
                                lotteryComplete.setVisibility(View.GONE);
                                switch (detailBean.isPrize) {
                                    case "0"://中奖了
                                        if (lotteryGetPrize.getParent() != null) {
                                            View inflate = lotteryGetPrize.inflate();
                                            lotteryGetPrizeView = new LotteryGetPrizeView(inflate);
                                        }
                                        tvTips.setVisibility(View.GONE);
                                        lotteryGetPrizeView.rvMyCode3.setAdapter(myLotteryCodeAdapter);
                                        myLotteryCodeAdapter.setLotteryCode(detailBean.luckyNum);
                                        myLotteryCodeAdapter.setList(detailBean.myNums);
                                        // Splits luckyNum into one-character strings and sets the
                                        // grid span to its length so every digit sits in one row:
                                        // "3721" becomes ["3","7","2","1"] across 4 columns.
                                        // luckyNum must be non-null and non-empty, because
                                        // GridLayoutManager rejects a span count below 1.
                                        ArrayList InList = new ArrayList<>();
                                        for (int i = 0; i < detailBean.luckyNum.length(); i++) {
                                            char nums = detailBean.luckyNum.charAt(i);
                                            InList.add("" + nums);
                                        }
                                        myLotteryCodeInAdapter.setSelect("4");
                                        lotteryGetPrizeView.rvLotteryCode3.setLayoutManager(new GridLayoutManager(getContext(), detailBean.luckyNum.length()));
                                        lotteryGetPrizeView.rvLotteryCode3.setAdapter(myLotteryCodeInAdapter);
                                        myLotteryCodeInAdapter.setList(InList);
                                        // For "0" the prompt stays visible and a tap opens
                                        // OrderLotteryActivity with this load's bean under "data";
                                        // later loads replace that listener.
                                        switch (detailBean.isAddress) {
                                            case "0"://未填写收货地址
                                                lotteryGetPrizeView.tvInputAddress.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        UiSwitch.bundle(LotteryContentActivity.this, OrderLotteryActivity.class, new BUN().putP("data", detailBean).ok());
                                                    }
                                                });
                                                break;
                                            case "1"://已填写收货地址
                                                lotteryGetPrizeView.tvTip3.setText("夺宝成功，等待发货");
                                                lotteryGetPrizeView.tvInputAddress.setVisibility(View.GONE);
                                                break;
                                            case "2"://已发货
                                                lotteryGetPrizeView.tvInputAddress.setVisibility(View.GONE);
                                                lotteryGetPrizeView.tvTip3.setText("夺宝成功，商家已发货");
                                                break;
                                        }
                                        break;
                                    case "1"://未获奖
                                        if (lotteryNoGetPrize.getParent() != null) {
                                            View inflate = lotteryNoGetPrize.inflate();
                                            lotteryNoGetPrizeView = new LotteryNoGetPrizeView(inflate);
                                        }
                                        tvTips.setVisibility(View.GONE);
                                        lotteryNoGetPrizeView.tvGetPerson4.setText("本宝贝由 " + detailBean.luckyPhone + " 获得");
                                        // With no codes of their own, the tip image is hidden and
                                        // rvMyCode4 gets no adapter; otherwise the shared adapter
                                        // is attached here.
                                        if (detailBean.myNums == null || detailBean.myNums.size() == 0) {
                                            lotteryNoGetPrizeView.ivLotteryTip4.setVisibility(View.GONE);
                                            lotteryNoGetPrizeView.tvNoGetTitle4.setText("您未参与本期夺宝，下次记得参加哦~");
                                        } else {
                                            lotteryNoGetPrizeView.tvNoGetTitle4.setText("很遗憾您未夺宝成功，继续加油~");
                                            lotteryNoGetPrizeView.rvMyCode4.setAdapter(myLotteryCodeAdapter);
                                            myLotteryCodeAdapter.setList(detailBean.myNums);
                                        }
                                        // Same digit split as in the winning case. The single
                                        // shared in-adapter is attached to rvLotteryCode4, with
                                        // select "2" instead of "4".
                                        ArrayList InList4 = new ArrayList<>();
                                        for (int i = 0; i < detailBean.luckyNum.length(); i++) {
                                            char nums = detailBean.luckyNum.charAt(i);
                                            InList4.add("" + nums);
                                        }
                                        myLotteryCodeInAdapter.setSelect("2");
                                        lotteryNoGetPrizeView.rvLotteryCode4.setLayoutManager(new GridLayoutManager(getContext(), detailBean.luckyNum.length()));
                                        lotteryNoGetPrizeView.rvLotteryCode4.setAdapter(myLotteryCodeInAdapter);
                                        myLotteryCodeInAdapter.setList(InList4);
                                        break;
                                }
                                break;
                        }
                        break;
                }
                break;
            case "2":
                // Hides the not-started section, which exists if the draw started while this
                // screen was open.
                lotteryNoStart.setVisibility(View.GONE);
                tvTimeTips.setText("距夺宝结束剩");
                llTime.setVisibility(View.VISIBLE);
                setTime(endTime - DateUtil.timeStamp());
                countDown(endTime - DateUtil.timeStamp());
                if (lotteryStart.getParent() != null) {
                    View inflate = lotteryStart.inflate();
                    lotteryStartView = new LotteryStartView(inflate);
                }
                tvTips.setVisibility(View.GONE);
                lotteryStartView.tvLottery1.setText((detailBean.point + "积分夺宝"));
                // Sits outside the try above, so a non-integer alreadyFrequency throws
                // NumberFormatException out of this callback.
                buyCount = Integer.parseInt(detailBean.alreadyFrequency);
                lotteryStartView.tvAlreadyExchange1.setText(Html.fromHtml("已兑换<font color='#FF5A5A'>" + detailBean.alreadyFrequency + "</font>/" + detailBean.frequency + "注"));
                if (detailBean.myNums != null && detailBean.myNums.size() != 0) {
                    lotteryStartView.ivMyLottery1.setVisibility(View.VISIBLE);
                    lotteryStartView.rvMyCode1.setAdapter(myLotteryCodeAdapter);
                    myLotteryCodeAdapter.setList(detailBean.myNums);
                } else {
                    lotteryStartView.ivMyLottery1.setVisibility(View.GONE);
                }
                // Each load replaces this listener, so the dialog always opens with the latest
                // bean's points and counts.
                lotteryStartView.tvLottery1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every tap builds a fresh bottom dialog, seeded with the user's total
                        // points, the cost per code, and the maximum and already-exchanged counts.
                        DialogExchangeLottery dialogExchangeLottery = new DialogExchangeLottery(LotteryContentActivity.this);
                        DialogHelper helper = new DialogHelper().init(LotteryContentActivity.this, Gravity.BOTTOM).setContentView(dialogExchangeLottery).show();
                        dialogExchangeLottery.setPoint(detailBean.totalPoint);
                        dialogExchangeLottery.setOneCost(detailBean.point);
                        dialogExchangeLottery.setMaxExchange(detailBean.frequency);
                        dialogExchangeLottery.setAlreadyExchange(detailBean.alreadyFrequency);
                        dialogExchangeLottery.setListener(new DialogExchangeLottery.PointsExchangeListener() {
                            @Override
                            public void onClick() {
                                MobclickAgent.onEvent(getContext(), "get_lottery_code");
                                // Sends the trimmed text of the dialog's tvCodeCount as the
                                // requested count, then closes the dialog.
                                presenter.winPoints(detailBean.lotteryId, dialogExchangeLottery.tvCodeCount.getText().toString().trim());
                                helper.dismiss();
                            }
                        });
                    }
                });
                break;
            case "3":
                tvTimeTips.setText("距开始剩");
                llTime.setVisibility(View.VISIBLE);
                setTime(startTime - DateUtil.timeStamp());
                countDown(startTime - DateUtil.timeStamp());
                if (lotteryNoStart.getParent() != null) {
                    View inflate = lotteryNoStart.inflate();
                    lotteryNoStartView = new LotteryNoStartView(inflate);
                }
                tvTips.setVisibility(View.GONE);
                lotteryNoStartView.tvLottery0.setText((detailBean.point + "积分夺宝"));
                lotteryNoStartView.tvLottery0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RxToast.normal("夺宝还未开始");
                    }
                });
                break;
        }
    }

    /**
     * Lists the newly issued codes in a centred dialog whose title counts them; 3 codes give a
     * title with 3. It then notifies RxBus subscribers with position and refetches, so the
     * exchange counts and the my-codes list here reflect the purchase.
     */
    @Override
    public void winPoints(ArrayList<String> points) {
        new DialogHelper()
                .init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_get_code)
                .setText(R.id.tv_title, "您成功获得" + points.size() + "注夺宝码")
                .setAdapter(R.id.iRecyclerView, points, new GetCodeAdapter())
                .setOnClickListener(R.id.tv_complete, view -> {

                })
                .show();
        RxBus.get().post("lottery_refresh", position);
        presenter.getLotteryDetail(lotteryId);
    }

    @OnClick(R.id.ll_rules)
    public void onViewClicked() {
        UiSwitch.bundle(LotteryContentActivity.this, WebViewActivity.class, new BUN().putString("from", Constants.lottery_rule).ok());
    }

    /**
     * Holder for the not-started section. bind resolves its ids inside the inflated stub view, not
     * the whole activity.
     */
    public class LotteryNoStartView {
        @BindView(R.id.tv_lottery0)
        TextView tvLottery0;

        public LotteryNoStartView(View inflate) {
            ButterKnife.bind(this, inflate);
        }

    }


    /**
     * Holder for the ongoing section: the exchange button, the exchanged-count label and the
     * user's own codes.
     */
    public class LotteryStartView {
        @BindView(R.id.tv_lottery1)
        TextView tvLottery1;
        @BindView(R.id.tv_already_exchange1)
        TextView tvAlreadyExchange1;
        @BindView(R.id.rv_my_code1)
        RecyclerView rvMyCode1;
        @BindView(R.id.iv_my_lottery1)
        ImageView ivMyLottery1;

        public LotteryStartView(View inflate) {
            ButterKnife.bind(this, inflate);
        }

    }

    /**
     * Holder for the lost section, built only when isPrize is "1".
     */
    public class LotteryNoGetPrizeView {
        @BindView(R.id.tv_no_get_title4)
        TextView tvNoGetTitle4;
        @BindView(R.id.tv_get_person4)
        TextView tvGetPerson4;
        @BindView(R.id.rv_lottery_code4)
        RecyclerView rvLotteryCode4;
        @BindView(R.id.rv_my_code4)
        RecyclerView rvMyCode4;
        @BindView(R.id.iv_lottery_tip4)
        ImageView ivLotteryTip4;

        public LotteryNoGetPrizeView(View inflate) {
            ButterKnife.bind(this, inflate);
        }

    }

    /**
     * Holder for the waiting-for-draw section, built only when the user has codes.
     */
    public class LotteryCompleteView {
        @BindView(R.id.iv_lottery_tip5)
        ImageView ivLotteryTip5;
        @BindView(R.id.rv_my_code5)
        RecyclerView rvMyCode5;

        public LotteryCompleteView(View inflate) {
            ButterKnife.bind(this, inflate);
        }

    }

    /**
     * Holder for the won section, including the address prompt driven by isAddress.
     */
    public class LotteryGetPrizeView {
        @BindView(R.id.tv_tip_3)
        TextView tvTip3;
        @BindView(R.id.tv_input_address)
        TextView tvInputAddress;
        @BindView(R.id.rv_lottery_code3)
        RecyclerView rvLotteryCode3;
        @BindView(R.id.rv_my_code3)
        RecyclerView rvMyCode3;

        public LotteryGetPrizeView(View inflate) {
            ButterKnife.bind(this, inflate);
        }

    }

    /**
     * Counts down the remaining seconds. intervalRange emits 0..n-1 with no initial delay, so for
     * n = 3 the display shows 3, 2, 1 and then completes.
     */
    private void countDown(long seconds) {
        // Only one timer runs at a time: the previous one is disposed before any new start,
        // including when seconds is at most 0.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // intervalRange rejects a negative count, and a count of 0 would complete at once and
        // refetch on every load. An expired countdown therefore just shows zeros and schedules
        // nothing.
        if (seconds <= 0) {
            setTime(0);
            return;
        }
        // Ticks arrive on RxJava's computation scheduler, so observeOn moves them to the main
        // thread before setTime touches views.
        mdDisposable = Flowable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LotteryContentActivity.this.setTime(seconds - aLong);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The refetch lets getLotteryDetail pick the next phase, and the
                        // "lottery_refresh_all" post carries position to other subscribers.
                        LotteryContentActivity.this.presenter.getLotteryDetail(lotteryId);
                        RxBus.get().post("lottery_refresh_all", position);
                    }
                })
                .subscribe();
    }

    /**
     * Splits seconds into days, hours, minutes and seconds, padding all but days to two digits.
     * 93784 gives 1, 02, 03, 04 (93784 s = 1563 min 4 s, 1563 min = 26 h 3 min, 26 h = 1 d 2 h).
     * Negative input is not clamped: -5 shows seconds as "0-5", which countDown then replaces with
     * zeros.
     */
    private void setTime(long time) {

        long sec = time % 60;
        long min = time / 60;
        long hour = 0;
        if (min >= 60) {
            hour = min / 60;
            min = min % 60;
        }
        long day = 0;
        if (hour >= 24) {
            day = hour / 24;
            hour = hour % 24;
        }

        String secs = sec < 10 ? "0" + sec : "" + sec;
        String mins = min < 10 ? "0" + min : "" + min;
        String hours = hour < 10 ? "0" + hour : "" + hour;
        String days = day + "";

        // Drops the update unless all four countdown views are bound.
        if (tvDay != null && tvHour != null && tvMin != null && tvSec != null) {
            tvDay.setText(days);
            tvHour.setText(hours);
            tvMin.setText(mins);
            tvSec.setText(secs);
        }

    }

    @Override
    protected void onDestroy() {
        // Disposing keeps pending ticks and the completion refetch from running after the activity
        // is gone.
        super.onDestroy();
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }
}
