/*
 * Looks up the title bar, tab strip and pager of MyCarAuthorActivity by id under a root view and
 * assigns them. A missing or wrongly typed view fails at bind time.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.syrenia.baiduditu.R;

public class MyCarAuthorActivity_ViewBinding implements Unbinder {
  private MyCarAuthorActivity target;

  /**
   * Searches the whole window, starting from its decor view.
   */
  public MyCarAuthorActivity_ViewBinding(MyCarAuthorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCarAuthorActivity_ViewBinding(MyCarAuthorActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tabMyAuthor = Utils.findRequiredViewAsType(source, R.id.tab_my_author, "field 'tabMyAuthor'", SlidingTabLayout.class);
    target.vpMyAuthor = Utils.findRequiredViewAsType(source, R.id.vp_my_author, "field 'vpMyAuthor'", ViewPager.class);
  }

  /**
   * Single-use: it nulls the three fields and throws on a second call.
   */
  @Override
  public void unbind() {
    MyCarAuthorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabMyAuthor = null;
    target.vpMyAuthor = null;
  }
}
