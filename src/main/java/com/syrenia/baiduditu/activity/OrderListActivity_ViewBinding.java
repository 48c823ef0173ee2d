/*
 * Binds the title bar, sliding tab strip and view pager of OrderListActivity from a view tree into
 * the activity's fields, and nulls them again on unbind. Each lookup is required, so a missing id
 * or a view of the wrong type fails at bind time rather than later.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.syrenia.baiduditu.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // With no explicit root, the activity's window decor view is searched, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tabCollection = Utils.findRequiredViewAsType(source, R.id.tab_collection, "field 'tabCollection'", SlidingTabLayout.class);
    target.vpCollection = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'vpCollection'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabCollection = null;
    target.vpCollection = null;
  }
}
