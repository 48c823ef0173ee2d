/*
 * Fills LotteryContentActivity's package-visible fields from the layout: the product image and
 * texts, the countdown digits, and five ViewStubs. It also attaches the only click handler, on the
 * rules row. Each lookup fails with an exception if the id is missing from the layout or the view
 * has another type, so the layout and these ids must match. unbind nulls every assigned field,
 * detaches the rules listener, and refuses a second call.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

/**
 * Binds the views of LotteryContentActivity and routes ll_rules to onViewClicked.
 */
public class LotteryContentActivity_ViewBinding implements Unbinder {
  private LotteryContentActivity target;

  /**
   * Kept apart from the field so unbind can remove the listener even after target is cleared.
   */
  private View llRulesView;

  public LotteryContentActivity_ViewBinding(LotteryContentActivity target) {
    // Without an explicit root, every lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LotteryContentActivity_ViewBinding(final LotteryContentActivity target, View source) {
    this.target = target;

    // Reused only for the ll_rules lookup, which serves both the field and the listener.
    View view;
    target.ivGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_goods_photo, "field 'ivGoodsPhoto'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvJoinPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_join_person_count, "field 'tvJoinPersonCount'", TextView.class);
    target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextView.class);
    target.tvLotteryTime = Utils.findRequiredViewAsType(source, R.id.tv_lottery_time, "field 'tvLotteryTime'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // These five ids are bound as ViewStub, so the layout must declare them as stubs. Changing one
    // to a plain view would make this lookup throw.
    target.lotteryComplete = Utils.findRequiredViewAsType(source, R.id.lottery_complete, "field 'lotteryComplete'", ViewStub.class);
    target.lotteryGetPrize = Utils.findRequiredViewAsType(source, R.id.lottery_get_prize, "field 'lotteryGetPrize'", ViewStub.class);
    target.lotteryNoStart = Utils.findRequiredViewAsType(source, R.id.lottery_no_start, "field 'lotteryNoStart'", ViewStub.class);
    target.lotteryNoGetPrize = Utils.findRequiredViewAsType(source, R.id.lottery_no_get_prize, "field 'lotteryNoGetPrize'", ViewStub.class);
    target.lotteryStart = Utils.findRequiredViewAsType(source, R.id.lottery_start, "field 'lotteryStart'", ViewStub.class);
    target.tvTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvSec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tvSec'", TextView.class);
    // One lookup serves both purposes, which is why the description names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_rules, "field 'llRules' and method 'onViewClicked'");
    // castView checks that the view found is a LinearLayout before assigning it.
    target.llRules = Utils.castView(view, R.id.ll_rules, "field 'llRules'", LinearLayout.class);
    llRulesView = view;
    // The debouncing listener drops rapid repeated taps, so the rules action runs once per burst
    // of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no view argument, because only this one view routes to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LotteryContentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsPhoto = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.tvGoodsName = null;
    target.tvJoinPersonCount = null;
    target.tvPersonCount = null;
    target.tvLotteryTime = null;
    target.tvOpenTime = null;
    target.titleBar = null;
    target.tvTips = null;
    target.llTime = null;
    target.lotteryComplete = null;
    target.lotteryGetPrize = null;
    target.lotteryNoStart = null;
    target.lotteryNoGetPrize = null;
    target.lotteryStart = null;
    target.tvTimeTips = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMin = null;
    target.tvSec = null;
    target.llRules = null;

    // Detaches the listener so it no longer holds the activity after unbind.
    llRulesView.setOnClickListener(null);
    llRulesView = null;
  }
}
