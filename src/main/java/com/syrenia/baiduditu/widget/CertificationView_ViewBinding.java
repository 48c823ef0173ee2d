/*
 * Fills a CertificationView's five child fields by looking each one up by resource id, and sets
 * them back to null on unbind. The one-argument constructor uses the view itself as the root to
 * search.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class CertificationView_ViewBinding implements Unbinder {
  private CertificationView target;

  public CertificationView_ViewBinding(CertificationView target) {
    this(target, target);
  }

  public CertificationView_ViewBinding(CertificationView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.llCamera = Utils.findRequiredViewAsType(source, R.id.ll_camera, "field 'llCamera'", LinearLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ProgressImageView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tvTip2'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificationView target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoto = null;
    target.llCamera = null;
    target.ivPhoto = null;
    target.tvTip1 = null;
    target.tvTip2 = null;
  }
}
