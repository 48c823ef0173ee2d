/*
 * Assigns all nine of DialogExchangeLottery's bound fields by resource id. The minus container,
 * plus container and confirm label get debounced click listeners that forward to onViewClicked.
 * Those three views are also stored here, so unbind can remove their listeners after clearing the
 * target's fields. All lookups happen in the constructor, and any missing id or wrong view class
 * throws at that point instead of at the first click.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class DialogExchangeLottery_ViewBinding implements Unbinder {
  private DialogExchangeLottery target;

  private View rlSubView;
  private View rlAddView;
  private View tvEnsureView;

  public DialogExchangeLottery_ViewBinding(DialogExchangeLottery target) {
    this(target, target);
  }

  /**
   * target is final because the three anonymous listeners capture it.
   */
  public DialogExchangeLottery_ViewBinding(final DialogExchangeLottery target, View source) {
    this.target = target;

    View view;
    // The icons are only looked up; clicks are wired on their enclosing containers.
    target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'ivSub'", ImageView.class);
    // The lookup and the cast are separate steps so the raw view can be kept in rlSubView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_sub, "field 'rlSub' and method 'onViewClicked'");
    target.rlSub = Utils.castView(view, R.id.rl_sub, "field 'rlSub'", RelativeLayout.class);
    rlSubView = view;
    // The debounced listener drops a click that comes right after another debounced click, before
    // the UI thread turns clicks back on, so one fast double tap changes the count by one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCodeCount = Utils.findRequiredViewAsType(source, R.id.tv_code_count, "field 'tvCodeCount'", TextView.class);
    target.tvCostPoints = Utils.findRequiredViewAsType(source, R.id.tv_cost_points, "field 'tvCostPoints'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyPoints = Utils.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tvMyPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExchangeTips = Utils.findRequiredViewAsType(source, R.id.tv_exchange_tips, "field 'tvExchangeTips'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogExchangeLottery target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSub = null;
    target.rlSub = null;
    target.tvCodeCount = null;
    target.tvCostPoints = null;
    target.ivAdd = null;
    target.rlAdd = null;
    target.tvMyPoints = null;
    target.tvEnsure = null;
    target.tvExchangeTips = null;

    // Each clickable view's listener is removed, so a later tap cannot reach onViewClicked with
    // the fields now null.
    rlSubView.setOnClickListener(null);
    rlSubView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
