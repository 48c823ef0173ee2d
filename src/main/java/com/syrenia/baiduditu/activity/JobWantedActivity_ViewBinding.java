/*
 * Binds the job-wanted screen's views onto a JobWantedActivity instance and wires nine of them to
 * its single onViewClicked method, using ButterKnife's runtime helpers. The two-argument
 * constructor does every lookup against a given root view, and the one-argument form passes the
 * activity's window decor view as that root. Each clickable view is also kept in a field of this
 * class so that unbind() can detach its listener later. unbind() may run only once, and afterwards
 * the activity's bound fields are null.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.NormalItemView1;
import com.syrenia.baiduditu.widget.NormalItemView2;

public class JobWantedActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind() sets it to null, and a second unbind()
   * detects that.
   */
  private JobWantedActivity target;

  /**
   * Views that carry a click listener are stored here as well as in the activity's fields, because
   * unbind() nulls the activity fields first and still needs these views to clear their listeners.
   */
  private View clickIvTurn;

  private View clickNiv2DriveYear;

  private View clickLlJobLine;

  private View clickNiv2Time;

  private View clickNiv2CardInfo;

  private View clickNiv2Car;

  private View clickIvPolicy;

  private View clickTvJobWanted;

  private View clickTvPolicy;

  /**
   * Looks views up under the decor view, so it only works once the activity's content view has
   * been set; otherwise the required lookups throw.
   */
  public JobWantedActivity_ViewBinding(JobWantedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id throws IllegalStateException naming the field from
   * the description string, and castView throws when the view is not of the given class. Each
   * click target is found once with findRequiredView and then cast, so the same instance is stored
   * and receives the listener.
   */
  public JobWantedActivity_ViewBinding(final JobWantedActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_turn, "field 'ivTurn' and method 'onViewClicked'");
    target.ivTurn = Utils.castView(view, R.id.iv_turn, "field 'ivTurn'", ImageView.class);
    clickIvTurn = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run on
    // the main thread, so a quick double tap reaches onViewClicked only once; all nine listeners
    // call that same method with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step.
    target.niv1NativePlace = Utils.findRequiredViewAsType(source, R.id.niv1_native_place, "field 'niv1NativePlace'", NormalItemView1.class);
    target.niv1DriveType = Utils.findRequiredViewAsType(source, R.id.niv1_drive_type, "field 'niv1DriveType'", NormalItemView1.class);
    target.niv1DriveFirst = Utils.findRequiredViewAsType(source, R.id.niv1_drive_first, "field 'niv1DriveFirst'", NormalItemView1.class);
    view = Utils.findRequiredView(source, R.id.niv2_drive_year, "field 'niv2DriveYear' and method 'onViewClicked'");
    target.niv2DriveYear = Utils.castView(view, R.id.niv2_drive_year, "field 'niv2DriveYear'", NormalItemView2.class);
    clickNiv2DriveYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    target.ivRightPlace = Utils.findRequiredViewAsType(source, R.id.iv_right_place, "field 'ivRightPlace'", ImageView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_job_line, "field 'llJobLine' and method 'onViewClicked'");
    target.llJobLine = Utils.castView(view, R.id.ll_job_line, "field 'llJobLine'", LinearLayout.class);
    clickLlJobLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv2_time, "field 'niv2Time' and method 'onViewClicked'");
    target.niv2Time = Utils.castView(view, R.id.niv2_time, "field 'niv2Time'", NormalItemView2.class);
    clickNiv2Time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv2_card_info, "field 'niv2CardInfo' and method 'onViewClicked'");
    target.niv2CardInfo = Utils.castView(view, R.id.niv2_card_info, "field 'niv2CardInfo'", NormalItemView2.class);
    clickNiv2CardInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv2_car, "field 'niv2Car' and method 'onViewClicked'");
    target.niv2Car = Utils.castView(view, R.id.niv2_car, "field 'niv2Car'", NormalItemView2.class);
    clickNiv2Car = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtExplain = Utils.findRequiredViewAsType(source, R.id.edt_explain, "field 'edtExplain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_policy, "field 'ivPolicy' and method 'onViewClicked'");
    target.ivPolicy = Utils.castView(view, R.id.iv_policy, "field 'ivPolicy'", ImageView.class);
    clickIvPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_wanted, "field 'tvJobWanted' and method 'onViewClicked'");
    target.tvJobWanted = Utils.castView(view, R.id.tv_job_wanted, "field 'tvJobWanted'", TextView.class);
    clickTvJobWanted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two plain fields come after the click views, but order does not matter because each
    // lookup searches the same source on its own.
    target.rlJobWanted = Utils.findRequiredViewAsType(source, R.id.rl_job_wanted, "field 'rlJobWanted'", RelativeLayout.class);
    target.ivEndPlace = Utils.findRequiredViewAsType(source, R.id.iv_end_place, "field 'ivEndPlace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_policy, "field 'tvPolicy' and method 'onViewClicked'");
    target.tvPolicy = Utils.castView(view, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    clickTvPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a repeated
    // call fails with IllegalStateException instead of nulling fields a second time.
    JobWantedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views.
    target.titleBar = null;
    target.ivTurn = null;
    target.niv1NativePlace = null;
    target.niv1DriveType = null;
    target.niv1DriveFirst = null;
    target.niv2DriveYear = null;
    target.tvStartPlace = null;
    target.ivRightPlace = null;
    target.tvEndPlace = null;
    target.llJobLine = null;
    target.niv2Time = null;
    target.niv2CardInfo = null;
    target.niv2Car = null;
    target.edtExplain = null;
    target.ivPolicy = null;
    target.tvJobWanted = null;
    target.rlJobWanted = null;
    target.ivEndPlace = null;
    target.tvPolicy = null;

    // Removing each listener drops the anonymous listener's captured activity reference, so the
    // views no longer keep the activity reachable; each click field is nulled afterwards.
    clickIvTurn.setOnClickListener(null);
    clickIvTurn = null;
    clickNiv2DriveYear.setOnClickListener(null);
    clickNiv2DriveYear = null;
    clickLlJobLine.setOnClickListener(null);
    clickLlJobLine = null;
    clickNiv2Time.setOnClickListener(null);
    clickNiv2Time = null;
    clickNiv2CardInfo.setOnClickListener(null);
    clickNiv2CardInfo = null;
    clickNiv2Car.setOnClickListener(null);
    clickNiv2Car = null;
    clickIvPolicy.setOnClickListener(null);
    clickIvPolicy = null;
    clickTvJobWanted.setOnClickListener(null);
    clickTvJobWanted = null;
    clickTvPolicy.setOnClickListener(null);
    clickTvPolicy = null;
  }
}
