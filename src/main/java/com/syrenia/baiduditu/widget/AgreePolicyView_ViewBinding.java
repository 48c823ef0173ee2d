/*
 * Binds AgreePolicyView: it finds each of the three views by id, casts them into the target's
 * fields and routes their clicks to onViewClicked, and unbind undoes all of it. The views are also
 * kept here so unbind can detach the listeners. ButterKnife.bind finds this class by the target's
 * class name plus _ViewBinding.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class AgreePolicyView_ViewBinding implements Unbinder {
  private AgreePolicyView target;

  private View ivAgreePolicyView;

  private View tvAgreePolicyView;

  private View llAgreePolicyView;

  public AgreePolicyView_ViewBinding(AgreePolicyView target) {
    // Uses the target itself as the root in which views are searched.
    this(target, target);
  }

  public AgreePolicyView_ViewBinding(final AgreePolicyView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, naming the field and method in the message. castView likewise
    // throws when the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_agree_policy, "field 'ivAgreePolicy' and method 'onViewClicked'");
    target.ivAgreePolicy = Utils.castView(view, R.id.iv_agree_policy, "field 'ivAgreePolicy'", ImageView.class);
    ivAgreePolicyView = view;
    // Debounced, so a burst of clicks within one main-thread pass reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_policy, "field 'tvAgreePolicy' and method 'onViewClicked'");
    target.tvAgreePolicy = Utils.castView(view, R.id.tv_agree_policy, "field 'tvAgreePolicy'", TextView.class);
    tvAgreePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree_policy, "field 'llAgreePolicy' and method 'onViewClicked'");
    target.llAgreePolicy = Utils.castView(view, R.id.ll_agree_policy, "field 'llAgreePolicy'", LinearLayout.class);
    llAgreePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgreePolicyView target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAgreePolicy = null;
    target.tvAgreePolicy = null;
    target.llAgreePolicy = null;

    // Detaching the listeners drops their captured reference to the target.
    ivAgreePolicyView.setOnClickListener(null);
    ivAgreePolicyView = null;
    tvAgreePolicyView.setOnClickListener(null);
    tvAgreePolicyView = null;
    llAgreePolicyView.setOnClickListener(null);
    llAgreePolicyView = null;
  }
}
