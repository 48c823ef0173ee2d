/*
 * Fills InsuranceFragment's title bar, list and refresh layout fields from the inflated source
 * view, failing at bind time if an id is missing or has another type, and clears them in unbind.
 */
package com.syrenia.baiduditu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class InsuranceFragment_ViewBinding implements Unbinder {
  private InsuranceFragment target;

  public InsuranceFragment_ViewBinding(InsuranceFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InsuranceFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
