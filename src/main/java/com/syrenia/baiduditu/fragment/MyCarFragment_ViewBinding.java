/*
 * Binds MyCarFragment's view fields to views in the given layout by id and routes clicks on
 * tv_search_location to onViewClicked; unbind undoes all of this.
 */
package com.syrenia.baiduditu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.CarSearchView;
import com.syrenia.baiduditu.widget.QuickAccurateView;

public class MyCarFragment_ViewBinding implements Unbinder {
  private MyCarFragment target;

  private View tvSearchLocationView;

  @UiThread
  public MyCarFragment_ViewBinding(final MyCarFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TextView.class);
    target.csv = Utils.findRequiredViewAsType(source, R.id.csv, "field 'csv'", CarSearchView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search_location, "field 'tvSearchLocation' and method 'onViewClicked'");
    target.tvSearchLocation = Utils.castView(view, R.id.tv_search_location, "field 'tvSearchLocation'", TextView.class);
    // The clicked view is kept so unbind can detach its listener; the debouncing listener drops
    // rapid repeat clicks before calling onViewClicked.
    tvSearchLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.qaView = Utils.findRequiredViewAsType(source, R.id.qa_view, "field 'qaView'", QuickAccurateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarFragment target = this.target;
    // Clearing target first makes a second unbind throw; removing the click listener stops the
    // view from keeping a reference back to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.csv = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvSearchLocation = null;
    target.qaView = null;

    tvSearchLocationView.setOnClickListener(null);
    tvSearchLocationView = null;
  }
}
