/*
 * Connects BindPhoneActivity's fields to the views in its layout and routes the login and get-code
 * buttons to the activity's onViewClicked. The constructor looks up each required view under the
 * given root and assigns it to the matching target field. It keeps the two clickable views so that
 * unbind can later remove their listeners. unbind must run once, after the views are no longer
 * needed; a second call throws.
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
import com.syrenia.baiduditu.widget.AgreePolicyView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private BindPhoneActivity target;

  /**
   * Login view kept only so unbind can remove the click listener that was attached to it.
   */
  private View view7f0a062d;

  /**
   * Get-code view kept for the same reason: unbind clears its listener.
   */
  private View view7f0a0604;

  /**
   * Uses the window's decor view as the root, so every bound view must exist in the activity's
   * content view.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its view is missing or has another type, so a layout change fails here
   * at bind time and not later in use.
   */
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f0a062d = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.apvPolicy = Utils.findRequiredViewAsType(source, R.id.apv_policy, "field 'apvPolicy'", AgreePolicyView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f0a0604 = view;
    // The same handler serves both buttons; onViewClicked tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Guards against a second unbind, after which the target and the stored views are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtPhone = null;
    target.edtVerificationCode = null;
    target.tvLogin = null;
    target.apvPolicy = null;
    target.tvGetCode = null;

    // Removing listeners lets the views drop their references to the activity through the
    // anonymous listeners.
    view7f0a062d.setOnClickListener(null);
    view7f0a062d = null;
    view7f0a0604.setOnClickListener(null);
    view7f0a0604 = null;
  }
}
