/*
 * Binds ChangePayPasswordActivity's title bar, label, three password fields and complete button,
 * and sends clicks on the complete button to onViewClicked. The button's view is also kept here so
 * unbind can detach its listener after clearing the target's fields. unbind may run only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class ChangePayPasswordActivity_ViewBinding implements Unbinder {
  private ChangePayPasswordActivity target;

  /**
   * Separate reference to the complete button, still needed in unbind after target.tvComplete is
   * set to null.
   */
  private View completeView;

  public ChangePayPasswordActivity_ViewBinding(ChangePayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePayPasswordActivity_ViewBinding(final ChangePayPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvSetPassword = Utils.findRequiredViewAsType(source, R.id.tv_set_password, "field 'tvSetPassword'", TextView.class);
    target.edtPayPassword = Utils.findRequiredViewAsType(source, R.id.edt_pay_password, "field 'edtPayPassword'", EditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.edtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edt_password_again, "field 'edtPasswordAgain'", EditText.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    completeView = view;
    // Debounced, so a second quick tap before the listener re-enables itself is dropped instead of
    // starting a second submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePayPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSetPassword = null;
    target.edtPayPassword = null;
    target.edtNewPassword = null;
    target.edtPasswordAgain = null;
    target.tvComplete = null;

    // Detaching the listener releases the anonymous class, which holds a reference to the target.
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
