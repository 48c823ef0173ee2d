/*
 * Assigns IntercityRemindActivity's annotated view fields from its layout and sends clicks on the
 * submit view to onViewClicked. The one-argument constructor searches the window's decor view, so
 * the content view must already be set when it runs. unbind reverses every assignment and may run
 * only once.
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

public class IntercityRemindActivity_ViewBinding implements Unbinder {
  private IntercityRemindActivity target;

  private View tvSubmitView;

  @UiThread
  public IntercityRemindActivity_ViewBinding(IntercityRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntercityRemindActivity_ViewBinding(final IntercityRemindActivity target, View source) {
    this.target = target;

    // A required lookup stops binding with an error if the id is missing or has another type, and
    // names the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept in its own field so unbind can still detach the listener after target.tvSubmit has been
    // nulled.
    tvSubmitView = view;
    // The debouncing listener drops a tap that arrives right after another, so a double tap asks
    // for the tips once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntercityRemindActivity target = this.target;
    // A second unbind call fails here because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCarPlate = null;
    target.tvSubmit = null;

    // Removing the listener stops the view from holding the anonymous class, which holds the
    // activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
