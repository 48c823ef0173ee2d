/*
 * Binds DialogAuthName's two text views by id and wires their clicks to target.onClick through
 * debounced listeners. The clicked views are also kept in their own fields, so unbind can detach
 * the listeners after clearing the target's fields. All lookups happen in the constructor, and a
 * missing id throws there.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class DialogAuthName_ViewBinding implements Unbinder {
  private DialogAuthName target;

  private View tvQuickView;
  private View tvAccurateView;

  public DialogAuthName_ViewBinding(DialogAuthName target) {
    this(target, target);
  }

  /**
   * target is final because the anonymous listeners capture it.
   */
  public DialogAuthName_ViewBinding(final DialogAuthName target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so the untyped view can also be stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_quick, "field 'tvQuick' and method 'onClick'");
    target.tvQuick = Utils.castView(view, R.id.tv_quick, "field 'tvQuick'", TextView.class);
    tvQuickView = view;
    // DebouncingOnClickListener drops a click that comes right after another debounced click,
    // before the UI thread turns clicks back on, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accurate, "field 'tvAccurate' and method 'onClick'");
    target.tvAccurate = Utils.castView(view, R.id.tv_accurate, "field 'tvAccurate'", TextView.class);
    tvAccurateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogAuthName target = this.target;
    // A second unbind throws here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuick = null;
    target.tvAccurate = null;

    // Listeners are removed so these views no longer call into the dialog after unbinding.
    tvQuickView.setOnClickListener(null);
    tvQuickView = null;
    tvAccurateView.setOnClickListener(null);
    tvAccurateView = null;
  }
}
