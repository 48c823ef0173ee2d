/*
 * Connects ForSuccessActivity's annotated fields and its click handler to views found in a layout,
 * and undoes that on unbind. The one-argument constructor searches the activity's decor view, so
 * the content view must already be set when it runs.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class ForSuccessActivity_ViewBinding implements Unbinder {
  private ForSuccessActivity target;

  private View view7f0a06c4;

  public ForSuccessActivity_ViewBinding(ForSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForSuccessActivity_ViewBinding(final ForSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_see_order, "field 'tvSeeOrder' and method 'onViewClicked'");
    target.tvSeeOrder = Utils.castView(view, R.id.tv_see_order, "field 'tvSeeOrder'", TextView.class);
    view7f0a06c4 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so the record list is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForSuccessActivity target = this.target;
    // A second unbind call is rejected, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSeeOrder = null;

    view7f0a06c4.setOnClickListener(null);
    view7f0a06c4 = null;
  }
}
