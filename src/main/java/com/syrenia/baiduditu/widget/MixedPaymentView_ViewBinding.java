/*
 * Connects a MixedPaymentView to the children of its layout. The constructor looks up each id,
 * stores the view in the target's field and gives the eight option views click listeners that
 * forward to onViewClicked. unbind undoes this: it clears the fields, removes the listeners and
 * makes the binding one-shot. Every id named here must exist in the layout with a compatible
 * class, or binding fails at construction.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class MixedPaymentView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the binding as already released.
   */
  private MixedPaymentView target;

  /**
   * These eight fields keep the clickable views after binding so that unbind can remove their
   * listeners; views without a click handler are not kept here.
   */
  private View ivWechatSelectView;

  private View llWechatPayView;

  private View ivBalanceSelectView;

  private View llBalancePayView;

  private View ivMixedSelectView;

  private View llMixedPayView;

  private View ivAliSelectView;

  private View llAliPayView;

  /**
   * Uses the view itself as the root for the id lookups, which matches how MixedPaymentView
   * inflates its layout into itself.
   */
  public MixedPaymentView_ViewBinding(MixedPaymentView target) {
    this(target, target);
  }

  /**
   * findRequiredView throws when an id is absent, and the quoted description names the field in
   * the error message. Each clickable id goes through the same four steps: find it, cast it to the
   * field's type, remember it, attach a listener.
   */
  public MixedPaymentView_ViewBinding(final MixedPaymentView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_wechat_select, "field 'ivWechatSelect' and method 'onViewClicked'");
    // castView throws if the found view is not an instance of the requested class, so a layout
    // change of view type surfaces here rather than at first use.
    target.ivWechatSelect = Utils.castView(view, R.id.iv_wechat_select, "field 'ivWechatSelect'", ImageView.class);
    ivWechatSelectView = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted to the main
    // thread has run. Its flag is shared by all such listeners, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    llWechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept by the binding.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvNotBalance = Utils.findRequiredViewAsType(source, R.id.tv_not_balance, "field 'tvNotBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_balance_select, "field 'ivBalanceSelect' and method 'onViewClicked'");
    target.ivBalanceSelect = Utils.castView(view, R.id.iv_balance_select, "field 'ivBalanceSelect'", ImageView.class);
    ivBalanceSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_pay, "field 'llBalancePay' and method 'onViewClicked'");
    target.llBalancePay = Utils.castView(view, R.id.ll_balance_pay, "field 'llBalancePay'", LinearLayout.class);
    llBalancePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mixed_select, "field 'ivMixedSelect' and method 'onViewClicked'");
    target.ivMixedSelect = Utils.castView(view, R.id.iv_mixed_select, "field 'ivMixedSelect'", ImageView.class);
    ivMixedSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mixed_pay, "field 'llMixedPay' and method 'onViewClicked'");
    target.llMixedPay = Utils.castView(view, R.id.ll_mixed_pay, "field 'llMixedPay'", LinearLayout.class);
    llMixedPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayComplete = Utils.findRequiredViewAsType(source, R.id.tv_pay_complete, "field 'tvPayComplete'", TextView.class);
    target.tvMixBalance = Utils.findRequiredViewAsType(source, R.id.tv_mix_balance, "field 'tvMixBalance'", TextView.class);
    target.tvMixBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_mix_balance_money, "field 'tvMixBalanceMoney'", TextView.class);
    target.llMixBalancePay = Utils.findRequiredViewAsType(source, R.id.ll_mix_balance_pay, "field 'llMixBalancePay'", LinearLayout.class);
    // line is stored as a plain View, so no cast is requested.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvWechatBalance = Utils.findRequiredViewAsType(source, R.id.tv_wechat_balance, "field 'tvWechatBalance'", TextView.class);
    target.tvWechatBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_wechat_balance_money, "field 'tvWechatBalanceMoney'", TextView.class);
    target.llMixWechatPay = Utils.findRequiredViewAsType(source, R.id.ll_mix_wechat_pay, "field 'llMixWechatPay'", LinearLayout.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.tvMixBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_mix_balance_title, "field 'tvMixBalanceTitle'", TextView.class);
    target.rlMixPay = Utils.findRequiredViewAsType(source, R.id.rl_mix_pay, "field 'rlMixPay'", RelativeLayout.class);
    target.tvBalanceTip = Utils.findRequiredViewAsType(source, R.id.tv_balance_tip, "field 'tvBalanceTip'", TextView.class);
    // The ali icon and row follow the same find, cast, remember and listen steps as the other
    // options.
    view = Utils.findRequiredView(source, R.id.iv_ali_select, "field 'ivAliSelect' and method 'onViewClicked'");
    target.ivAliSelect = Utils.castView(view, R.id.iv_ali_select, "field 'ivAliSelect'", ImageView.class);
    ivAliSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call hits the null check and throws instead of nulling fields
   * twice.
   */
  @Override
  public void unbind() {
    MixedPaymentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the view is null, so later setSelect, setData or click
    // handling on it would fail.
    target.ivWechatSelect = null;
    target.llWechatPay = null;
    target.tvBalance = null;
    target.tvNotBalance = null;
    target.ivBalanceSelect = null;
    target.llBalancePay = null;
    target.ivMixedSelect = null;
    target.llMixedPay = null;
    target.tvPayComplete = null;
    target.tvMixBalance = null;
    target.tvMixBalanceMoney = null;
    target.llMixBalancePay = null;
    target.line = null;
    target.tvWechatBalance = null;
    target.tvWechatBalanceMoney = null;
    target.llMixWechatPay = null;
    target.llTips = null;
    target.tvMixBalanceTitle = null;
    target.rlMixPay = null;
    target.tvBalanceTip = null;
    target.ivAliSelect = null;
    target.llAliPay = null;

    // Removes each listener before dropping the reference, because the anonymous listeners hold
    // the target and would otherwise keep it reachable through the views.
    ivWechatSelectView.setOnClickListener(null);
    ivWechatSelectView = null;
    llWechatPayView.setOnClickListener(null);
    llWechatPayView = null;
    ivBalanceSelectView.setOnClickListener(null);
    ivBalanceSelectView = null;
    llBalancePayView.setOnClickListener(null);
    llBalancePayView = null;
    ivMixedSelectView.setOnClickListener(null);
    ivMixedSelectView = null;
    llMixedPayView.setOnClickListener(null);
    llMixedPayView = null;
    ivAliSelectView.setOnClickListener(null);
    ivAliSelectView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
  }
}
