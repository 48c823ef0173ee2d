/*
 * Binds DriverTaskActivity's title bar field to R.id.title_bar, found in the window's decor view
 * or in a given source view, and clears it in unbind, which throws if it is called twice.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class DriverTaskActivity_ViewBinding implements Unbinder {
  private DriverTaskActivity target;

  @UiThread
  public DriverTaskActivity_ViewBinding(DriverTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverTaskActivity_ViewBinding(DriverTaskActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
