/*
 * Attaches PaySettingActivity's three fields to views in its layout and sends clicks on the two
 * password rows to onViewClicked. It keeps those rows so unbind can detach their listeners. The
 * content view must be in place before construction, and unbind may be called only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class PaySettingActivity_ViewBinding implements Unbinder {
  private PaySettingActivity target;

  private View rlChangePasswordView;

  private View rlResetPasswordView;

  public PaySettingActivity_ViewBinding(PaySettingActivity target) {
    // The decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public PaySettingActivity_ViewBinding(final PaySettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // A missing row id throws here, with this text naming the field and method.
    view = Utils.findRequiredView(source, R.id.rl_change_password, "field 'rlChangePassword' and method 'onViewClicked'");
    target.rlChangePassword = Utils.castView(view, R.id.rl_change_password, "field 'rlChangePassword'", RelativeLayout.class);
    rlChangePasswordView = view;
    // The debouncing listener ignores a second tap that lands before it resets, so one quick
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reset_password, "field 'rlResetPassword' and method 'onViewClicked'");
    target.rlResetPassword = Utils.castView(view, R.id.rl_reset_password, "field 'rlResetPassword'", RelativeLayout.class);
    rlResetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySettingActivity target = this.target;
    // Fails on a repeated unbind rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rlChangePassword = null;
    target.rlResetPassword = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    rlChangePasswordView.setOnClickListener(null);
    rlChangePasswordView = null;
    rlResetPasswordView.setOnClickListener(null);
    rlResetPasswordView = null;
  }
}
