/*
 * Binds HistoryTrackActivity's title bar, recycler view and refresh layout by looking each one up
 * by id in source and casting it to the field's type. Each lookup is required, so a missing or
 * wrongly typed view fails at bind time. unbind clears the three fields and the target reference.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class HistoryTrackActivity_ViewBinding implements Unbinder {
  private HistoryTrackActivity target;

  @UiThread
  public HistoryTrackActivity_ViewBinding(HistoryTrackActivity target) {
    // When no root is given, the activity window's decor view is used, so any view in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryTrackActivity_ViewBinding(HistoryTrackActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTrackActivity target = this.target;
    // The target is captured and nulled before the fields are cleared, and a repeated unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
