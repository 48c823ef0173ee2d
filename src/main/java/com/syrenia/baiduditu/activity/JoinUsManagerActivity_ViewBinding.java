/*
 * Connects JoinUsManagerActivity's title bar, two buttons and four text labels to views found
 * under a root view. Clicks on the two buttons are sent to onViewClicked through debouncing
 * listeners. unbind nulls every field and detaches both listeners; calling it twice throws
 * IllegalStateException.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class JoinUsManagerActivity_ViewBinding implements Unbinder {
  private JoinUsManagerActivity target;

  /**
   * Kept so unbind can remove the click listeners after the activity's fields are nulled.
   */
  private View view2131363480;

  private View view2131363540;

  public JoinUsManagerActivity_ViewBinding(JoinUsManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinUsManagerActivity_ViewBinding(final JoinUsManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_post_job, "field 'tvPostJob' and method 'onViewClicked'");
    target.tvPostJob = Utils.castView(view, R.id.tv_post_job, "field 'tvPostJob'", TextView.class);
    view2131363480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_line, "field 'tvSetLine' and method 'onViewClicked'");
    target.tvSetLine = Utils.castView(view, R.id.tv_set_line, "field 'tvSetLine'", TextView.class);
    view2131363540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These labels are only looked up, not made clickable.
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvJobContent = Utils.findRequiredViewAsType(source, R.id.tv_job_content, "field 'tvJobContent'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvLineContent = Utils.findRequiredViewAsType(source, R.id.tv_line_content, "field 'tvLineContent'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    JoinUsManagerActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPostJob = null;
    target.tvSetLine = null;
    target.tvJob = null;
    target.tvJobContent = null;
    target.tvLine = null;
    target.tvLineContent = null;
    target.titleBar = null;

    // The listeners are cleared through the saved references, not the activity fields, which are
    // already null.
    view2131363480.setOnClickListener(null);
    view2131363480 = null;
    view2131363540.setOnClickListener(null);
    view2131363540 = null;
  }
}
