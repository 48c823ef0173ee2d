/*
 * Connects MyAccountActivity to its layout: each annotated field is looked up by id under a root
 * view and assigned. The six clickable views get listeners that forward to onViewClicked. The
 * listened views are also kept in fields, so that unbind can detach their listeners. unbind is
 * single-use: it nulls the activity's view fields, removes every listener it added, and throws if
 * called a second time.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which doubles as the already-unbound marker.
   */
  private MyAccountActivity target;

  /**
   * This and the next five fields hold the views that carry click listeners, so those listeners
   * can be removed later.
   */
  private View tvWithdrawView;

  private View ivExplainView;

  private View tvUsableMoneyView;

  private View rlMoneyDetailView;

  private View rlWithdrawRecordView;

  private View rlPaySettingView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's layout can
   * be found.
   */
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required id that is missing, or that refers to a view of the wrong type, fails here with an
   * error naming the field. This happens at bind time, not at first use.
   */
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // The description names both the field and the click method, because this view serves both.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    // The debouncing listener filters out rapid repeat taps before calling doClick, so one tap
    // cannot open a screen or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_explain, "field 'ivExplain' and method 'onViewClicked'");
    target.ivExplain = Utils.castView(view, R.id.iv_explain, "field 'ivExplain'", ImageView.class);
    ivExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usable_money, "field 'tvUsableMoney' and method 'onViewClicked'");
    target.tvUsableMoney = Utils.castView(view, R.id.tv_usable_money, "field 'tvUsableMoney'", TextView.class);
    tvUsableMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The frozen amount view is display-only, so it is bound without a listener.
    target.tvFreezeMoney = Utils.findRequiredViewAsType(source, R.id.tv_freeze_money, "field 'tvFreezeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_money_detail, "field 'rlMoneyDetail' and method 'onViewClicked'");
    target.rlMoneyDetail = Utils.castView(view, R.id.rl_money_detail, "field 'rlMoneyDetail'", RelativeLayout.class);
    rlMoneyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdraw_record, "field 'rlWithdrawRecord' and method 'onViewClicked'");
    target.rlWithdrawRecord = Utils.castView(view, R.id.rl_withdraw_record, "field 'rlWithdrawRecord'", RelativeLayout.class);
    rlWithdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_setting, "field 'rlPaySetting' and method 'onViewClicked'");
    target.rlPaySetting = Utils.castView(view, R.id.rl_pay_setting, "field 'rlPaySetting'", RelativeLayout.class);
    rlPaySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding; a second call throws.
   */
  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a failure part way through still leaves the binding
    // marked as unbound.
    this.target = null;

    target.titleBar = null;
    target.tvTotalMoney = null;
    target.tvWithdraw = null;
    target.ivExplain = null;
    target.tvUsableMoney = null;
    target.tvFreezeMoney = null;
    target.rlMoneyDetail = null;
    target.rlWithdrawRecord = null;
    target.rlPaySetting = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    ivExplainView.setOnClickListener(null);
    ivExplainView = null;
    tvUsableMoneyView.setOnClickListener(null);
    tvUsableMoneyView = null;
    rlMoneyDetailView.setOnClickListener(null);
    rlMoneyDetailView = null;
    rlWithdrawRecordView.setOnClickListener(null);
    rlWithdrawRecordView = null;
    rlPaySettingView.setOnClickListener(null);
    rlPaySettingView = null;
  }
}
