/*
 * Binds BossTaskActivity's title bar by id, from the window's decor view unless a source view is
 * given; unbind clears it and throws if called a second time.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class BossTaskActivity_ViewBinding implements Unbinder {
  private BossTaskActivity target;

  public BossTaskActivity_ViewBinding(BossTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BossTaskActivity_ViewBinding(BossTaskActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    BossTaskActivity target = this.target;
    // The local copy lets the field be cleared after target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
