/*
 * Binds GroupBuyingOrderActivity's title bar, tab strip and pager fields to their views. Each view
 * is looked up by id in the decor view or the given source, and the binding fails if one is
 * missing or of another type. unbind nulls the three fields.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.syrenia.baiduditu.R;

public class GroupBuyingOrderActivity_ViewBinding implements Unbinder {
  private GroupBuyingOrderActivity target;

  @UiThread
  public GroupBuyingOrderActivity_ViewBinding(GroupBuyingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyingOrderActivity_ViewBinding(GroupBuyingOrderActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", SlidingTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyingOrderActivity target = this.target;
    // Nulling target before clearing the fields makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabOrder = null;
    target.vpOrder = null;
  }
}
