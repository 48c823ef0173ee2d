/*
 * Finds the activity's title bar by id and assigns it to the titleBar field, then clears it on
 * unbind. The one-argument constructor searches the window's decor view. Unbinding clears target,
 * so a second call throws IllegalStateException.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class PolicyAdministrationActivity_ViewBinding implements Unbinder {
  private PolicyAdministrationActivity target;

  public PolicyAdministrationActivity_ViewBinding(PolicyAdministrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyAdministrationActivity_ViewBinding(PolicyAdministrationActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    PolicyAdministrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
