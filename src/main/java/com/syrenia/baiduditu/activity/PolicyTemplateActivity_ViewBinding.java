/*
 * Binds PolicyTemplateActivity's fields to its layout views by id. Taps on the delete and cancel
 * text views go to the activity's onViewClicked, which branches on the view id. unbind nulls the
 * fields and detaches both listeners, and it throws if called a second time.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class PolicyTemplateActivity_ViewBinding implements Unbinder {
  private PolicyTemplateActivity target;

  /**
   * The delete and cancel views are kept here only so unbind can remove their listeners.
   */
  private View view7f0a05cf;

  private View view7f0a0593;

  public PolicyTemplateActivity_ViewBinding(PolicyTemplateActivity target) {
    // Looks views up under the decor view, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public PolicyTemplateActivity_ViewBinding(final PolicyTemplateActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f0a05cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local view variable is reused for the cancel button; the delete view was already stored
    // in its own field and reference.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a0593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PolicyTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind throw.
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.tvDelete = null;
    target.tvCancel = null;
    target.llBottom = null;

    view7f0a05cf.setOnClickListener(null);
    view7f0a05cf = null;
    view7f0a0593.setOnClickListener(null);
    view7f0a0593 = null;
  }
}
