/*
 * Binds EditInfoActivity's title bar and text field to their views under a root, which defaults to
 * the decor view. No clicks are wired here, and unbind nulls both fields once, throwing on a
 * second call.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoActivity_ViewBinding(EditInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtInfo = Utils.findRequiredViewAsType(source, R.id.edt_info, "field 'edtInfo'", EditText.class);
  }

  @Override
  public void unbind() {
    EditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtInfo = null;
  }
}
