/*
 * Connects the activity's annotated fields to views found by id under a root view and sends
 * submit-button clicks to onViewClicked. unbind clears those fields and the listener, and it can
 * run only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.CertificationView;
import com.syrenia.baiduditu.widget.OCRInfoView;

public class ApplyForAuthorisationActivity_ViewBinding implements Unbinder {
  private ApplyForAuthorisationActivity target;

  private View viewTvSubmit;

  public ApplyForAuthorisationActivity_ViewBinding(ApplyForAuthorisationActivity target) {
    // Binds against the window's decor view, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyForAuthorisationActivity_ViewBinding(final ApplyForAuthorisationActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivApplyStep = Utils.findRequiredViewAsType(source, R.id.iv_apply_step, "field 'ivApplyStep'", ImageView.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CertificationView.class);
    target.ocrXsCarPlate = Utils.findRequiredViewAsType(source, R.id.ocr_xs_car_plate, "field 'ocrXsCarPlate'", OCRInfoView.class);
    // The submit view is kept in viewTvSubmit so that unbind can detach its listener; the message
    // names both the field and the method for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so rapid taps do
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llOcr = Utils.findRequiredViewAsType(source, R.id.ll_ocr, "field 'llOcr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyForAuthorisationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivApplyStep = null;
    target.cv = null;
    target.ocrXsCarPlate = null;
    target.tvSubmit = null;
    target.llOcr = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
