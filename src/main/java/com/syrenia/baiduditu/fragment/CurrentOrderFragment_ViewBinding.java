/*
 * Links CurrentOrderFragment's search view, list and refresh layout to views in an inflated
 * layout, then releases them. Each lookup is a required view cast to the field's type. unbind runs
 * once: it drops the target, then nulls all three fields, and a second call throws
 * IllegalStateException.
 */
package com.syrenia.baiduditu.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.OrderSearchView;

public class CurrentOrderFragment_ViewBinding implements Unbinder {
  private CurrentOrderFragment target;

  @UiThread
  public CurrentOrderFragment_ViewBinding(CurrentOrderFragment target, View source) {
    this.target = target;

    // If the view with this id is missing or has another type, Butter Knife fails here with a
    // message built from the quoted field description.
    target.osSearch = Utils.findRequiredViewAsType(source, R.id.os_search, "field 'osSearch'", OrderSearchView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentOrderFragment target = this.target;
    // A cleared target marks an earlier unbind, so a repeat call fails at once rather than nulling
    // fields on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.osSearch = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
