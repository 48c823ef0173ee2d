/*
 * Wires HistorySearchFragment to its layout by finding the recycler view and refresh layout by id
 * inside source and assigning them to the fragment's fields. unbind clears those fields and the
 * stored target.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.syrenia.baiduditu.R;

public class HistorySearchFragment_ViewBinding implements Unbinder {
  private HistorySearchFragment target;

  public HistorySearchFragment_ViewBinding(HistorySearchFragment target, View source) {
    this.target = target;

    // A required lookup: if the id is missing or the view has another type, the library throws
    // instead of leaving the field null.
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySearchFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
