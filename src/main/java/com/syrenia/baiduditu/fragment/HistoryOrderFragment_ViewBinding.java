/*
 * Binds the three views that HistoryOrderFragment declares with @BindView, looking each one up by
 * id in the source view and casting it to its declared type; unbind sets them back to null. If a
 * view is missing from the layout, the constructor throws an error that names the field. Calling
 * unbind a second time throws IllegalStateException, because the first call clears target.
 */
package com.syrenia.baiduditu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.OrderSearchView;

public class HistoryOrderFragment_ViewBinding implements Unbinder {
  private HistoryOrderFragment target;

  public HistoryOrderFragment_ViewBinding(HistoryOrderFragment target, View source) {
    this.target = target;

    target.osSearch = Utils.findRequiredViewAsType(source, R.id.os_search, "field 'osSearch'", OrderSearchView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.osSearch = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
