/*
 * Connects SettingActivity to its layout. The constructor looks up each required view under the
 * source root, stores typed references in the activity's fields, and attaches click listeners that
 * all forward to target.onViewClicked with the clicked view. The views that get listeners are also
 * kept in this object's own fields, so unbind can detach them and drop every reference. unbind may
 * run only once: a second call finds target already null and throws.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.cloud.widget.baseview.BaseLinearLayout;
import com.syrenia.baiduditu.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the bindings as already cleared.
   */
  private SettingActivity target;

  /**
   * Each View field here keeps a clicked view only so unbind can remove its listener. These eight
   * fields match the eight setOnClickListener calls in the constructor.
   */
  private View view7f090376;

  private View view7f090384;

  private View view7f09045b;

  private View view7f090348;

  private View view7f090673;

  private View view7f090444;

  private View view7f09043d;

  private View view7f090721;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so every bound id must be somewhere in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws an exception naming the field when the id is missing or
    // the view has another type, so a layout mismatch fails here instead of leaving a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_agree_policy, "field 'llAgreePolicy' and method 'onViewClicked'");
    target.llAgreePolicy = Utils.castView(view, R.id.ll_agree_policy, "field 'llAgreePolicy'", BaseLinearLayout.class);
    view7f090376 = view;
    // Every listener forwards to the same onViewClicked, so the activity has to tell the rows
    // apart by the view it receives. DebouncingOnClickListener filters rapid repeated clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'onViewClicked'");
    target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", BaseLinearLayout.class);
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", BaseLinearLayout.class);
    view7f09045b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", BaseLinearLayout.class);
    view7f090348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view7f090673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three rows have no field in the activity; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_policy, "method 'onViewClicked'");
    view7f090444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info_order, "method 'onViewClicked'");
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_third_order, "method 'onViewClicked'");
    view7f090721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target null and stops here with an exception, instead of clearing an
    // activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llAgreePolicy = null;
    target.llChangePassword = null;
    target.llFeedback = null;
    target.llAboutUs = null;
    target.tvExit = null;

    // The anonymous listeners capture target, so removing them keeps a view that outlives this
    // binding from holding the activity reachable.
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
    view7f09045b.setOnClickListener(null);
    view7f09045b = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
    view7f090673.setOnClickListener(null);
    view7f090673 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
    view7f090721.setOnClickListener(null);
    view7f090721 = null;
  }
}
