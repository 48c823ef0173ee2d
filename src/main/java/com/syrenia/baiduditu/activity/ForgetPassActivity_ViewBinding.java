/*
 * Binds ForgetPassActivity's view fields and routes four clickable views to the single
 * onViewClicked(View) handler, which tells them apart by id. The four are the code button, both
 * visibility icons and the submit button. Each clickable view is also kept in its own private
 * field so that unbind can remove its listener. The one-argument constructor searches the
 * activity's decor view, so the content view must be set first.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  /**
   * The four views below carry click listeners set in the constructor; they are kept only so that
   * unbind can clear those listeners.
   */
  private View view7f0a0604;

  private View view7f0a021c;

  private View view7f0a021b;

  private View view7f0a062d;

  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    // The view is fetched once and used for both the field cast and the listener. The message
    // names both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f0a0604 = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so a
    // double tap does not send two code requests or two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_input_password, "field 'ivInputPassword' and method 'onViewClicked'");
    target.ivInputPassword = Utils.castView(view, R.id.iv_input_password, "field 'ivInputPassword'", ImageView.class);
    view7f0a021c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtInputPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edt_input_password_again, "field 'edtInputPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_input_new_password, "field 'ivInputNewPassword' and method 'onViewClicked'");
    target.ivInputNewPassword = Utils.castView(view, R.id.iv_input_new_password, "field 'ivInputNewPassword'", ImageView.class);
    view7f0a021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f0a062d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    ForgetPassActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtVerificationCode = null;
    target.tvGetCode = null;
    target.edtNewPassword = null;
    target.ivInputPassword = null;
    target.edtInputPasswordAgain = null;
    target.ivInputNewPassword = null;
    target.tvLogin = null;
    target.tvForgetPassword = null;
    target.titleBar = null;

    // Listeners are removed as well as fields, because each view keeps a reference to a listener
    // that captures the activity.
    view7f0a0604.setOnClickListener(null);
    view7f0a0604 = null;
    view7f0a021c.setOnClickListener(null);
    view7f0a021c = null;
    view7f0a021b.setOnClickListener(null);
    view7f0a021b = null;
    view7f0a062d.setOnClickListener(null);
    view7f0a062d = null;
  }
}
