/*
 * Butter Knife binding for PointsLotteryActivity: it looks up twelve views by id in the root view
 * and assigns them to the activity's fields. It also attaches debounced listeners to the rules,
 * share and my-lottery containers, which forward taps to onViewClicked. Those three views are kept
 * in fields here so unbind can detach their listeners. unbind then nulls the target and every
 * bound field, and may run only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.AutoHeightViewPager;

public class PointsLotteryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null as already unbound.
   */
  private PointsLotteryActivity target;

  private View llRulesView;

  private View llShareView;

  private View llMyLotteryView;

  public PointsLotteryActivity_ViewBinding(PointsLotteryActivity target) {
    // Binds against the window's decor view, so every id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PointsLotteryActivity_ViewBinding(final PointsLotteryActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // LinearLayout, so a layout change shows up at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.ll_rules, "field 'llRules' and method 'onViewClicked'");
    target.llRules = Utils.castView(view, R.id.ll_rules, "field 'llRules'", LinearLayout.class);
    llRulesView = view;
    // Clicks are debounced: a click that arrives while an earlier one is still being handled is
    // ignored, which keeps a double tap from opening the rules page or the share dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.avf = Utils.findRequiredViewAsType(source, R.id.avf, "field 'avf'", AdapterViewFlipper.class);
    target.rlGetPrize = Utils.findRequiredViewAsType(source, R.id.rl_get_prize, "field 'rlGetPrize'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_my_lottery, "field 'llMyLottery' and method 'onViewClicked'");
    target.llMyLottery = Utils.castView(view, R.id.ll_my_lottery, "field 'llMyLottery'", LinearLayout.class);
    llMyLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLotteryStep = Utils.findRequiredViewAsType(source, R.id.iv_lottery_step, "field 'ivLotteryStep'", ImageView.class);
    target.rbHistory = Utils.findRequiredViewAsType(source, R.id.rb_history, "field 'rbHistory'", RadioButton.class);
    target.rbNow = Utils.findRequiredViewAsType(source, R.id.rb_now, "field 'rbNow'", RadioButton.class);
    target.rbFuture = Utils.findRequiredViewAsType(source, R.id.rb_future, "field 'rbFuture'", RadioButton.class);
    target.rgTabLottery = Utils.findRequiredViewAsType(source, R.id.rg_tab_lottery, "field 'rgTabLottery'", RadioGroup.class);
    // The pager is bound as AutoHeightViewPager, so the layout must declare that class for the
    // cast to succeed.
    target.vpLottery = Utils.findRequiredViewAsType(source, R.id.vp_lottery, "field 'vpLottery'", AutoHeightViewPager.class);
  }

  @Override
  public void unbind() {
    PointsLotteryActivity target = this.target;
    // Clearing target first makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llRules = null;
    target.llShare = null;
    target.avf = null;
    target.rlGetPrize = null;
    target.llMyLottery = null;
    target.ivLotteryStep = null;
    target.rbHistory = null;
    target.rbNow = null;
    target.rbFuture = null;
    target.rgTabLottery = null;
    target.vpLottery = null;

    // Each stored container drops its listener, so the anonymous class no longer holds a reference
    // to the activity.
    llRulesView.setOnClickListener(null);
    llRulesView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llMyLotteryView.setOnClickListener(null);
    llMyLotteryView = null;
  }
}
