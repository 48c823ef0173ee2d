/*
 * Binds GroupSearchActivity's annotated view fields to views looked up from a root view and sends
 * location-button taps to onViewClicked through a debouncing listener. unbind clears those fields
 * and the listener and may run only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.CarSearchView;
import com.syrenia.baiduditu.widget.QuickAccurateView;

public class GroupSearchActivity_ViewBinding implements Unbinder {
  private GroupSearchActivity target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View tvSearchLocationView;

  @UiThread
  public GroupSearchActivity_ViewBinding(GroupSearchActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSearchActivity_ViewBinding(final GroupSearchActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    View view;
    // A required lookup throws if the id is absent; the description names both the field and the
    // handler for that error.
    view = Utils.findRequiredView(source, R.id.tv_search_location, "field 'tvSearchLocation' and method 'onViewClicked'");
    target.tvSearchLocation = Utils.castView(view, R.id.tv_search_location, "field 'tvSearchLocation'", TextView.class);
    tvSearchLocationView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.csv = Utils.findRequiredViewAsType(source, R.id.csv, "field 'csv'", CarSearchView.class);
    target.qaView = Utils.findRequiredViewAsType(source, R.id.qa_view, "field 'qaView'", QuickAccurateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupSearchActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.tvSearchLocation = null;
    target.csv = null;
    target.qaView = null;
    target.refreshLayout = null;

    tvSearchLocationView.setOnClickListener(null);
    tvSearchLocationView = null;
  }
}
