/*
 * Lottery screen that pages between three LotteryFragment instances for indexes 0, 1 and 2, chosen
 * through a radio group of history, now and future tabs, plus a flipping banner of recent winners.
 * initThings builds the fragments and the pager, starts on index 1, and asks the presenter for the
 * prize record, whose callback fills the banner. The radio group and the pager's page listener
 * keep each other in step, and both pass the chosen index to resetHeight. The share dialog asks
 * the presenter for an invite link, and its callback shares that link through WeChatUtil.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.LotteryNoticeAdapter;
import com.syrenia.baiduditu.adapter.MyPagerAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.fragment.LotteryFragment;
import com.syrenia.baiduditu.model.InviteLinkBean;
import com.syrenia.baiduditu.model.LotteryPrizerBean;
import com.syrenia.baiduditu.presenter.PointsLotteryPresenter;
import com.syrenia.baiduditu.view.PointsLotteryView;
import com.syrenia.baiduditu.widget.AutoHeightViewPager;
import com.syrenia.baiduditu.wxapi.WeChatUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class PointsLotteryActivity extends BaseActivity<PointsLotteryPresenter> implements PointsLotteryView {
    //中奖播报
    @BindView(R.id.avf)
    AdapterViewFlipper avf;
    @BindView(R.id.ll_rules)
    LinearLayout llRules;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.rl_get_prize)
    RelativeLayout rlGetPrize;
    @BindView(R.id.ll_my_lottery)
    LinearLayout llMyLottery;
    //标题栏
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_lottery_step)
    ImageView ivLotteryStep;
    //有关活动
    @BindView(R.id.rb_history)
    RadioButton rbHistory;
    @BindView(R.id.rb_now)
    RadioButton rbNow;
    @BindView(R.id.rb_future)
    RadioButton rbFuture;
    @BindView(R.id.rg_tab_lottery)
    RadioGroup rgTabLottery;
    @BindView(R.id.vp_lottery)
    AutoHeightViewPager vpLottery;

    /**
     * Holds the fragments in pager order; positions 0, 1 and 2 must match the tab mapping in
     * initListeners.
     */
    private ArrayList<Fragment> mFragments;
    private MyPagerAdapter mAdapter;
    private LotteryFragment historyLottery;
    private LotteryFragment nowLottery;
    private LotteryFragment futureLottery;
    private LotteryNoticeAdapter lotteryNoticeAdapter;
    /**
     * The list is created here so initThings can fill it before building the adapter.
     */
    public PointsLotteryActivity() {
        this.mFragments = new ArrayList<>();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The fragment fields stay null until initThings runs, and any exception from a fragment
        // refresh is swallowed, so the spinner is still stopped below.
        try {
            historyLottery.onRefresh();
            nowLottery.onRefresh();
            futureLottery.onRefresh();
        } catch (Exception e) {

        }
        // Stops the indicator of the inherited refresh_layout, since this screen's refresh work is
        // handed to the fragments.
        this.refresh_layout.setRefreshing(false);
    }

    @Override
    public void initListeners() {
        vpLottery.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checks the tab that matches the newly selected page: position 0, 1 and 2 map to
                // history, now and future.
                PointsLotteryActivity.this.rbHistory.setChecked(position == 0);
                PointsLotteryActivity.this.rbNow.setChecked(position == 1);
                PointsLotteryActivity.this.rbFuture.setChecked(position == 2);
                vpLottery.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rgTabLottery.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each tab to its page index and passes the same index to resetHeight; an id
                // outside these three cases changes nothing.
                switch (checkedId) {
                    case R.id.rb_future:
                        PointsLotteryActivity.this.vpLottery.setCurrentItem(2);
                        vpLottery.resetHeight(2);
                        break;
                    case R.id.rb_history:
                        PointsLotteryActivity.this.vpLottery.setCurrentItem(0);
                        vpLottery.resetHeight(0);
                        break;
                    case R.id.rb_now:
                        PointsLotteryActivity.this.vpLottery.setCurrentItem(1);
                        vpLottery.resetHeight(1);
                        break;
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Each fragment gets the pager and its own index, matching the order in which it is added
        // to mFragments below.
        this.historyLottery = new LotteryFragment(vpLottery, 0);
        this.nowLottery = new LotteryFragment(vpLottery, 1);
        this.futureLottery = new LotteryFragment(vpLottery, 2);
        this.mFragments.add(this.historyLottery);
        this.mFragments.add(this.nowLottery);
        this.mFragments.add(this.futureLottery);
        this.mAdapter = new MyPagerAdapter(getSupportFragmentManager(), this.mFragments);
        // The now tab and page 1 are selected together, so the tab and the page agree at start.
        this.rbNow.setChecked(true);
        this.vpLottery.setAdapter(this.mAdapter);
        this.vpLottery.setCurrentItem(1);
        // With only three pages, a limit of 3 keeps every page's fragment alive, so onRefresh can
        // reach all of them whichever page is showing.
        this.vpLottery.setOffscreenPageLimit(3);
        this.vpLottery.setScrollble(false);
        vpLottery.resetHeight(1);
        presenter.getPrizeRecord();
        lotteryNoticeAdapter = new LotteryNoticeAdapter(getContext());
        // Banner items enter with bottom_in and leave with top_out each time the flipper advances.
        avf.setInAnimation(this, R.animator.bottom_in);
        avf.setOutAnimation(this, R.animator.top_out);
        avf.setAdapter(lotteryNoticeAdapter);
    }

    @Override
    public PointsLotteryPresenter createPresenter() {
        return new PointsLotteryPresenter();
    }

    @Override
    public void getPrizeRecord(ArrayList<LotteryPrizerBean> list) {
        // A null or empty list leaves the banner as the layout defines it, and flipping is never
        // started here; otherwise the banner is shown, its adapter gets the list and flipping
        // starts.
        if (list != null && list.size() > 0) {
            rlGetPrize.setVisibility(View.VISIBLE);
            lotteryNoticeAdapter.setMsg(list);
            avf.startFlipping();
        }
    }

    @Override
    public void getLotteryInviteLink(InviteLinkBean bean) {
        // Shares the returned url with the returned title and subtitle through WeChatUtil.
        WeChatUtil.shareUrl(getContext(), bean.url, bean.title, bean.subtitle, 1);
    }

    @OnClick({R.id.ll_rules, R.id.ll_share, R.id.ll_my_lottery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rules:
                // Opens WebViewActivity with a bundle whose from key holds Constants.lottery_rule.
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.lottery_rule).ok());
                break;
            case R.id.ll_share:
                // Bottom dialog that closes on an outside tap; only its ll_share view does work,
                // requesting the invite link that getLotteryInviteLink then shares.
                new DialogHelper().init(this, Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_wx_share)
                        .cancelOutside(true)
                        .setOnClickListener(R.id.tv_sure, null)
                        .setOnClickListener(R.id.ll_share, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.getLotteryInviteLink();
                            }
                        })
                        .show();
                break;
            case R.id.ll_my_lottery:
                // Records a my_lottery analytics event before opening MyLotteryActivity.
                MobclickAgent.onEvent(getContext(), "my_lottery");
                UiSwitch.single(this, MyLotteryActivity.class);
                break;
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_points_lottery;
    }

}
