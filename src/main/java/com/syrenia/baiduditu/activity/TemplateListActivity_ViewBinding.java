/*
 * Connects TemplateListActivity's annotated fields to the views in its layout by id, and routes
 * clicks on the cancel and delete buttons to onViewClicked through debouncing listeners. The
 * binding keeps the target and the two clickable views so that unbind can null every field and
 * remove both listeners; a second unbind throws.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.OrderSearchView;

public class TemplateListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private TemplateListActivity target;

  /**
   * Kept only so unbind can take the click listeners off these views.
   */
  private View tvCancelView;
  private View tvDeleteView;

  @UiThread
  public TemplateListActivity_ViewBinding(TemplateListActivity target) {
    // With no source view given, the views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateListActivity_ViewBinding(final TemplateListActivity target, View source) {
    this.target = target;

    target.osSearch = Utils.findRequiredViewAsType(source, R.id.os_search, "field 'osSearch'", OrderSearchView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // findRequiredView throws if the id is absent, so every field here is non-null after
    // construction.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing wrapper drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateListActivity target = this.target;
    // Guards against a second call, since the fields and listeners have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.osSearch = null;
    target.iRecyclerView = null;
    target.titleBar = null;
    target.tvCancel = null;
    target.tvDelete = null;
    target.llBottom = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
