/*
 * Binds the car type screen's title bar, list and refresh layout to their fields by id, and unbind
 * nulls them again.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class SelectCarTypeActivity_ViewBinding implements Unbinder {
  private SelectCarTypeActivity target;

  public SelectCarTypeActivity_ViewBinding(SelectCarTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCarTypeActivity_ViewBinding(SelectCarTypeActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails at bind time and not
    // later with a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectCarTypeActivity target = this.target;
    // Unbinding twice throws because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
