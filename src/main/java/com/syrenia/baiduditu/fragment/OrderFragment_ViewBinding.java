/*
 * Fills OrderFragment's title bar, tab strip and pager fields from the layout by id, and unbind
 * sets them back to null.
 */
package com.syrenia.baiduditu.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.syrenia.baiduditu.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tabCollection = Utils.findRequiredViewAsType(source, R.id.tab_collection, "field 'tabCollection'", SlidingTabLayout.class);
    target.vpCollection = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'vpCollection'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabCollection = null;
    target.vpCollection = null;
  }
}
