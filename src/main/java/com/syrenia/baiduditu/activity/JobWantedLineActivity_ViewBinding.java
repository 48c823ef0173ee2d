/*
 * Connects JobWantedLineActivity's title bar, two place items and confirm button to views found
 * under a root view. Clicks on the three clickable views are routed to onViewClicked. The
 * one-argument constructor uses the window's decor view as the root. unbind clears the fields and
 * listeners and may run only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.NormalItemView2;

public class JobWantedLineActivity_ViewBinding implements Unbinder {
  private JobWantedLineActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View view2131362678;

  private View view2131362677;

  private View view2131363307;

  public JobWantedLineActivity_ViewBinding(JobWantedLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobWantedLineActivity_ViewBinding(final JobWantedLineActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.niv2_start_place, "field 'niv2StartPlace' and method 'onViewClicked'");
    target.niv2StartPlace = Utils.castView(view, R.id.niv2_start_place, "field 'niv2StartPlace'", NormalItemView2.class);
    view2131362678 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv2_end_place, "field 'niv2EndPlace' and method 'onViewClicked'");
    target.niv2EndPlace = Utils.castView(view, R.id.niv2_end_place, "field 'niv2EndPlace'", NormalItemView2.class);
    view2131362677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    view2131363307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobWantedLineActivity target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.niv2StartPlace = null;
    target.niv2EndPlace = null;
    target.tvEnsure = null;

    // The listeners are removed through the saved view references because the activity's fields
    // were already set to null.
    view2131362678.setOnClickListener(null);
    view2131362678 = null;
    view2131362677.setOnClickListener(null);
    view2131362677 = null;
    view2131363307.setOnClickListener(null);
    view2131363307 = null;
  }
}
