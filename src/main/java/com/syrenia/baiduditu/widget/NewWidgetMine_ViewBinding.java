/*
 * Connects a NewWidgetMine to its icon and title views, storing each in the target's field. unbind
 * clears both fields and the binding can be used only once.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class NewWidgetMine_ViewBinding implements Unbinder {
  private NewWidgetMine target;

  public NewWidgetMine_ViewBinding(NewWidgetMine target) {
    this(target, target);
  }

  public NewWidgetMine_ViewBinding(NewWidgetMine target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * Clears target first, so a second call throws. After this, ivIcon and tvTitle on the view are
   * null and getTvTitle returns null.
   */
  @Override
  public void unbind() {
    NewWidgetMine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
  }
}
