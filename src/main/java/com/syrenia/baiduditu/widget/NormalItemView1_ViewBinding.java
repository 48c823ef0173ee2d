/*
 * Connects a NormalItemView1 to its title TextView and content EditText. The constructor fails if
 * either id is missing or has the wrong type, and unbind clears both fields.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class NormalItemView1_ViewBinding implements Unbinder {
  private NormalItemView1 target;

  public NormalItemView1_ViewBinding(NormalItemView1 target) {
    this(target, target);
  }

  public NormalItemView1_ViewBinding(NormalItemView1 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
  }

  /**
   * One-shot: nulling target makes a second call throw. Afterwards getEdtContent returns null and
   * changeColor would fail on the cleared field.
   */
  @Override
  public void unbind() {
    NormalItemView1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtContent = null;
  }
}
