/*
 * Wires DriverDetailActivity to its layout: each annotated field gets the view with its id from a
 * root view, and four of them get click listeners that forward to onViewClicked. unbind undoes
 * that work, clearing the fields and the listeners. The two steps must run in order; after unbind
 * the object cannot be used again.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class DriverDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DriverDetailActivity target;

  /**
   * These four fields keep the clickable views (tv_ensure_driver, tv_reject_driver, tv_call_driver
   * and tv_call_phone, in that order) so unbind can remove their listeners.
   */
  private View view7f0a05ec;

  private View view7f0a06b2;

  private View view7f0a0591;

  private View view7f0a0592;

  public DriverDetailActivity_ViewBinding(DriverDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public DriverDetailActivity_ViewBinding(final DriverDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the target field, so a failed lookup or cast reports which
    // field it was for.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDriveType = Utils.findRequiredViewAsType(source, R.id.tv_drive_type, "field 'tvDriveType'", TextView.class);
    target.tvDriveDate = Utils.findRequiredViewAsType(source, R.id.tv_drive_date, "field 'tvDriveDate'", TextView.class);
    target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
    target.tvFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_first_time, "field 'tvFirstTime'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // Clickable views are found and cast in two steps so the plain View can be kept in its field
    // and given a listener; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_ensure_driver, "field 'tvEnsureDriver' and method 'onViewClicked'");
    target.tvEnsureDriver = Utils.castView(view, R.id.tv_ensure_driver, "field 'tvEnsureDriver'", TextView.class);
    view7f0a05ec = view;
    // Every listener forwards to the same onViewClicked, which tells the buttons apart by view id;
    // the debouncing base class suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject_driver, "field 'tvRejectDriver' and method 'onViewClicked'");
    target.tvRejectDriver = Utils.castView(view, R.id.tv_reject_driver, "field 'tvRejectDriver'", TextView.class);
    view7f0a06b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_driver, "field 'tvCallDriver' and method 'onViewClicked'");
    target.tvCallDriver = Utils.castView(view, R.id.tv_call_driver, "field 'tvCallDriver'", TextView.class);
    view7f0a0591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one can sit between the clickable bindings, because each binding
    // only reads from source.
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    view7f0a0592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDriverOperation = Utils.findRequiredViewAsType(source, R.id.rl_driver_operation, "field 'rlDriverOperation'", RelativeLayout.class);
    target.tvDriverTips = Utils.findRequiredViewAsType(source, R.id.tv_driver_tips, "field 'tvDriverTips'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverDetailActivity target = this.target;
    // A second unbind fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding its views after unbind.
    target.titleBar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvAuth = null;
    target.tvAddress = null;
    target.tvStartPlace = null;
    target.tvTime = null;
    target.tvAge = null;
    target.tvDriveType = null;
    target.tvDriveDate = null;
    target.tvCardInfo = null;
    target.tvFirstTime = null;
    target.tvCarType = null;
    target.tvExplain = null;
    target.tvEnsureDriver = null;
    target.tvRejectDriver = null;
    target.tvCallDriver = null;
    target.tvEndPlace = null;
    target.tvCallPhone = null;
    target.rlDriverOperation = null;
    target.tvDriverTips = null;

    // Each listener captures the final target, so removing it also drops the view's reference to
    // the activity.
    view7f0a05ec.setOnClickListener(null);
    view7f0a05ec = null;
    view7f0a06b2.setOnClickListener(null);
    view7f0a06b2 = null;
    view7f0a0591.setOnClickListener(null);
    view7f0a0591 = null;
    view7f0a0592.setOnClickListener(null);
    view7f0a0592 = null;
  }
}
