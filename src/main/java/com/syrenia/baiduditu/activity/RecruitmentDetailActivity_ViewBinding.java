/*
 * Connects the detail activity's annotated view fields to views found in a layout, and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument one looks
 * up each id under source, casts the view, and fails at once if a view is missing or has another
 * type. unbind sets every field back to null so the activity no longer holds views, and it may run
 * only once per binding.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class RecruitmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks this binding as already cleared.
   */
  private RecruitmentDetailActivity target;

  public RecruitmentDetailActivity_ViewBinding(RecruitmentDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentDetailActivity_ViewBinding(RecruitmentDetailActivity target, View source) {
    this.target = target;

    // The quoted field text is used in the error message when the id is absent or the view is not
    // of the expected class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDriveYear = Utils.findRequiredViewAsType(source, R.id.tv_drive_year, "field 'tvDriveYear'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvCardRequire = Utils.findRequiredViewAsType(source, R.id.tv_card_require, "field 'tvCardRequire'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.rvDriver = Utils.findRequiredViewAsType(source, R.id.rv_driver, "field 'rvDriver'", RecyclerView.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecruitmentDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later call hits the check
    // above.
    this.target = null;

    target.titleBar = null;
    target.tvTime = null;
    target.tvAge = null;
    target.tvDriveYear = null;
    target.tvCarInfo = null;
    target.tvCardRequire = null;
    target.tvExplain = null;
    target.rvDriver = null;
    target.tvStartPlace = null;
    target.tvPayment = null;
    target.tvEndPlace = null;
    target.tvPersonCount = null;
    target.refreshLayout = null;
  }
}
