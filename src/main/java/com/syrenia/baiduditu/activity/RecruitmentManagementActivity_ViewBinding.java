/*
 * Binds the recruitment form's views into a RecruitmentManagementActivity using ButterKnife, and
 * clears those bindings again. The constructor looks up each view by id from a root view and
 * stores it in the activity's fields. Nine of the clickable views get a debounced listener, and
 * every listener forwards the tapped view to the same target.onViewClicked(View). The nine view
 * fields keep those clickable views so that unbind() can detach their listeners later. unbind()
 * can run only once, because it nulls the target reference that it checks on entry.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.NormalItemView1;
import com.syrenia.baiduditu.widget.NormalItemView2;

public class RecruitmentManagementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in; it stays non-null from construction until
   * unbind(), and unbind() uses it to detect a second call.
   */
  private RecruitmentManagementActivity target;

  /**
   * These nine fields hold the views that got click listeners, so unbind() can reach each one
   * again without looking it up by id.
   */
  private View view2131362383;

  private View view2131362678;

  private View view2131362677;

  private View view2131362675;

  private View view2131362360;

  private View view2131362673;

  private View view2131362676;

  private View view2131363508;

  private View view2131363476;

  @UiThread
  public RecruitmentManagementActivity_ViewBinding(RecruitmentManagementActivity target) {
    // Uses the window's decor view as the search root, so every id below must be in the activity's
    // inflated content; the window must already have its content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentManagementActivity_ViewBinding(final RecruitmentManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that only need a field, with no click handler, are found and cast to their type in one
    // call.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // For views that need both a field and a handler, the view is found first as a plain View,
    // then cast, so the same instance can be kept and given a listener; the description string
    // names both uses for the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_turn, "field 'ivTurn' and method 'onViewClicked'");
    target.ivTurn = Utils.castView(view, R.id.iv_turn, "field 'ivTurn'", ImageView.class);
    view2131362383 = view;
    // Each listener passes the clicked view p0 to onViewClicked, so that one method must tell the
    // views apart, most likely by id. DebouncingOnClickListener drops quick repeat taps, so a
    // double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv2_start_place, "field 'niv2StartPlace' and method 'onViewClicked'");
    target.niv2StartPlace = Utils.castView(view, R.id.niv2_start_place, "field 'niv2StartPlace'", NormalItemView2.class);
    view2131362678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv2_end_place, "field 'niv2EndPlace' and method 'onViewClicked'");
    target.niv2EndPlace = Utils.castView(view, R.id.niv2_end_place, "field 'niv2EndPlace'", NormalItemView2.class);
    view2131362677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The payment item is bound as a field only and gets no click handler.
    target.niv1Payment = Utils.findRequiredViewAsType(source, R.id.niv1_payment, "field 'niv1Payment'", NormalItemView1.class);
    view = Utils.findRequiredView(source, R.id.niv2_card_require, "field 'niv2CardRequire' and method 'onViewClicked'");
    target.niv2CardRequire = Utils.castView(view, R.id.niv2_card_require, "field 'niv2CardRequire'", NormalItemView2.class);
    view2131362675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv2_car_info, "field 'niv2CarInfo' and method 'onViewClicked'");
    target.niv2CarInfo = Utils.castView(view, R.id.niv2_car_info, "field 'niv2CarInfo'", NormalItemView2.class);
    view2131362673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The age requirement item, like the payment item, is bound without a listener.
    target.niv1AgeRequire = Utils.findRequiredViewAsType(source, R.id.niv1_age_require, "field 'niv1AgeRequire'", NormalItemView1.class);
    view = Utils.findRequiredView(source, R.id.niv2_drive_year, "field 'niv2DriveYear' and method 'onViewClicked'");
    target.niv2DriveYear = Utils.castView(view, R.id.niv2_drive_year, "field 'niv2DriveYear'", NormalItemView2.class);
    view2131362676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The explanation text is only read or shown through the field and gets no click handling.
    target.edtExplain = Utils.findRequiredViewAsType(source, R.id.edt_explain, "field 'edtExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_policy, "field 'ivPolicy' and method 'onViewClicked'");
    target.ivPolicy = Utils.castView(view, R.id.iv_policy, "field 'ivPolicy'", ImageView.class);
    view2131362360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_now, "field 'tvReleaseNow' and method 'onViewClicked'");
    target.tvReleaseNow = Utils.castView(view, R.id.tv_release_now, "field 'tvReleaseNow'", TextView.class);
    view2131363508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_policy gets only a click handler and no field, so unbind() has no field on the target to
    // clear for it.
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onViewClicked'");
    view2131363476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentManagementActivity target = this.target;
    // A second unbind() call fails here instead of calling methods on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets those views be garbage-collected even if the
    // activity object lives on.
    target.titleBar = null;
    target.ivTurn = null;
    target.niv2StartPlace = null;
    target.niv2EndPlace = null;
    target.niv1Payment = null;
    target.niv2CardRequire = null;
    target.niv2CarInfo = null;
    target.niv1AgeRequire = null;
    target.niv2DriveYear = null;
    target.edtExplain = null;
    target.ivPolicy = null;
    target.tvReleaseNow = null;

    // Removing each listener matters because every anonymous listener captures target; a view that
    // outlived the binding would otherwise keep the activity alive.
    view2131362383.setOnClickListener(null);
    view2131362383 = null;
    view2131362678.setOnClickListener(null);
    view2131362678 = null;
    view2131362677.setOnClickListener(null);
    view2131362677 = null;
    view2131362675.setOnClickListener(null);
    view2131362675 = null;
    view2131362673.setOnClickListener(null);
    view2131362673 = null;
    view2131362676.setOnClickListener(null);
    view2131362676 = null;
    view2131362360.setOnClickListener(null);
    view2131362360 = null;
    view2131363508.setOnClickListener(null);
    view2131363508 = null;
    view2131363476.setOnClickListener(null);
    view2131363476 = null;
  }
}
