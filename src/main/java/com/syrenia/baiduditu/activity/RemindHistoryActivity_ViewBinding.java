/*
 * Binds RemindHistoryActivity's title bar, tab strip and ViewPager through ButterKnife. None of
 * these views gets a click handler, so unbind() only clears the three fields, and it fails if
 * called twice.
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

public class RemindHistoryActivity_ViewBinding implements Unbinder {
  private RemindHistoryActivity target;

  @UiThread
  public RemindHistoryActivity_ViewBinding(RemindHistoryActivity target) {
    // Searches the whole window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindHistoryActivity_ViewBinding(RemindHistoryActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the layout or the view has a different
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tabRemind = Utils.findRequiredViewAsType(source, R.id.tab_remind, "field 'tabRemind'", SlidingTabLayout.class);
    target.vpRemind = Utils.findRequiredViewAsType(source, R.id.vp_remind, "field 'vpRemind'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindHistoryActivity target = this.target;
    // A null target means unbind() already ran, so the call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabRemind = null;
    target.vpRemind = null;
  }
}
