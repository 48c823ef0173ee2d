/*
 * Connects PartnerActivity's title bar and earnings row fields to their views and sends clicks on
 * the earnings row to onViewClicked. Unbind nulls the fields and detaches the listener, and a
 * second unbind throws.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class PartnerActivity_ViewBinding implements Unbinder {
  private PartnerActivity target;

  /**
   * Kept so unbind can remove the earnings row's click listener after the activity's own field has
   * been cleared.
   */
  private View rlEarningsView;

  public PartnerActivity_ViewBinding(PartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartnerActivity_ViewBinding(final PartnerActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // Looked up once as a plain View and then cast, so one reference serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_earnings, "field 'rlEarnings' and method 'onViewClicked'");
    target.rlEarnings = Utils.castView(view, R.id.rl_earnings, "field 'rlEarnings'", RelativeLayout.class);
    rlEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PartnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rlEarnings = null;

    rlEarningsView.setOnClickListener(null);
    rlEarningsView = null;
  }
}
