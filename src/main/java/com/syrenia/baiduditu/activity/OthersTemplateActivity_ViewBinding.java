/*
 * Binds the title bar, search view, recycler view and swipe refresh layout of
 * OthersTemplateActivity, and nulls them on unbind. There are no click bindings, so unbind has no
 * listeners to detach.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.OrderSearchView;

public class OthersTemplateActivity_ViewBinding implements Unbinder {
  private OthersTemplateActivity target;

  public OthersTemplateActivity_ViewBinding(OthersTemplateActivity target) {
    // Uses the window decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public OthersTemplateActivity_ViewBinding(OthersTemplateActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.osSearch = Utils.findRequiredViewAsType(source, R.id.os_search, "field 'osSearch'", OrderSearchView.class);
    // The recycler view and refresh layout are bound by the ids iRecyclerView and refresh_layout,
    // which the activity's layout must contain or binding throws.
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OthersTemplateActivity target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.osSearch = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
