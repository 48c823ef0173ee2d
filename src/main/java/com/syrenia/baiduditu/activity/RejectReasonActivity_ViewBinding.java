/*
 * Binds RejectReasonActivity's title bar, plate text, reason text and submit button through
 * ButterKnife. The submit view also gets a debounced click listener that calls
 * target.onViewClicked() with no arguments, matching that method's signature. unbind() clears the
 * four fields and the listener, and can run only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class RejectReasonActivity_ViewBinding implements Unbinder {
  private RejectReasonActivity target;

  /**
   * Keeps the submit view so unbind() can remove its listener without a new lookup.
   */
  private View view2131363546;

  @UiThread
  public RejectReasonActivity_ViewBinding(RejectReasonActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RejectReasonActivity_ViewBinding(final RejectReasonActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    // The submit view is looked up once and reused for both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_sibmit, "field 'tvSibmit' and method 'onViewClicked'");
    target.tvSibmit = Utils.castView(view, R.id.tv_sibmit, "field 'tvSibmit'", TextView.class);
    view2131363546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, so the click is forwarded without p0.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectReasonActivity target = this.target;
    // target doubles as the "still bound" flag; it is nulled right after this check so a second
    // unbind() fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCarPlate = null;
    target.tvRejectReason = null;
    target.tvSibmit = null;

    // Clearing the listener drops its captured reference to the activity.
    view2131363546.setOnClickListener(null);
    view2131363546 = null;
  }
}
