/*
 * Assigns InputInsuranceView's child fields by id. ButterKnife.bind locates this class by name for
 * that view. The constructor looks up each required view and throws an exception naming the field
 * when one is missing. unbind clears every field and the target, so a second unbind throws.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class InputInsuranceView_ViewBinding implements Unbinder {
  private InputInsuranceView target;

  /**
   * Uses the view as its own source, since the bound children live inside it.
   */
  public InputInsuranceView_ViewBinding(InputInsuranceView target) {
    this(target, target);
  }

  public InputInsuranceView_ViewBinding(InputInsuranceView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", FixedCursorEditText.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.ivDrop = Utils.findRequiredViewAsType(source, R.id.iv_drop, "field 'ivDrop'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvOptional = Utils.findRequiredViewAsType(source, R.id.tv_optional, "field 'tvOptional'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.tvUnits = Utils.findRequiredViewAsType(source, R.id.tv_units, "field 'tvUnits'", TextView.class);
  }

  @Override
  public void unbind() {
    InputInsuranceView target = this.target;
    // Clearing target first makes the guard above reject any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIcon = null;
    target.edtContent = null;
    target.ivShow = null;
    target.ivDrop = null;
    target.line = null;
    target.tvOptional = null;
    target.rlLeft = null;
    target.tvUnits = null;
  }
}
