/*
 * Binds PasswordLoginActivity's eight annotated fields to views found under a root view. Clicks on
 * the password toggle, login button, code-login link and forgot-password link go to onViewClicked.
 * The four clickable views are also kept here, because unbind needs them to remove their listeners
 * after the activity's fields are cleared. The constructor must run after the content view is set,
 * and unbind may be called only once.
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
import com.syrenia.baiduditu.widget.AgreePolicyView;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  private PasswordLoginActivity target;

  private View ivInputPasswordView;

  private View tvLoginView;

  private View tvVerificationLoginView;

  private View tvForgetPasswordView;

  /**
   * Searches from the decor view, which contains the activity's content layout.
   */
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    // Each clickable view is found as a plain View, cast for the field, then kept as the listener
    // owner. The one local variable is reused for each view in turn.
    view = Utils.findRequiredView(source, R.id.iv_input_password, "field 'ivInputPassword' and method 'onViewClicked'");
    target.ivInputPassword = Utils.castView(view, R.id.iv_input_password, "field 'ivInputPassword'", ImageView.class);
    ivInputPasswordView = view;
    // Every listener calls the same onViewClicked, which switches on the id of the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_login, "field 'tvVerificationLogin' and method 'onViewClicked'");
    target.tvVerificationLogin = Utils.castView(view, R.id.tv_verification_login, "field 'tvVerificationLogin'", TextView.class);
    tvVerificationLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // apvPolicy gets no click binding here; PasswordLoginActivity only reads its selected state.
    target.apvPolicy = Utils.findRequiredViewAsType(source, R.id.apv_policy, "field 'apvPolicy'", AgreePolicyView.class);
  }

  @Override
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtPhone = null;
    target.edtPassword = null;
    target.ivInputPassword = null;
    target.tvLogin = null;
    target.tvVerificationLogin = null;
    target.tvForgetPassword = null;
    target.apvPolicy = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer keep the activity reachable.
    ivInputPasswordView.setOnClickListener(null);
    ivInputPasswordView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvVerificationLoginView.setOnClickListener(null);
    tvVerificationLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
  }
}
