/*
 * Looks up fourteen views of TrackShowActivity by id, including the Baidu MapView and the playback
 * SeekBar, and stores each in the matching activity field. The pause, right and left image views
 * also get debounced listeners. Their raw views are kept in this class as well, so unbind can
 * still detach the listeners after the activity fields are nulled. The constructor taking only the
 * activity searches its decor view, and a second unbind throws IllegalStateException.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

/**
 * Wires each bound field of the track playback screen from the layout and routes the slower,
 * play/pause and faster buttons to onViewClicked. unbind clears everything.
 */
public class TrackShowActivity_ViewBinding implements Unbinder {
  private TrackShowActivity target;

  /**
   * Held apart from target.ivPause so unbind can still reach the view to clear its listener after
   * that field is nulled; the right and left fields below do the same.
   */
  private View ivPauseClickView;

  private View ivRightClickView;

  private View ivLeftClickView;

  public TrackShowActivity_ViewBinding(TrackShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackShowActivity_ViewBinding(final TrackShowActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTotalMileage = Utils.findRequiredViewAsType(source, R.id.tv_total_mileage, "field 'tvTotalMileage'", TextView.class);
    target.tvAverageSpeed = Utils.findRequiredViewAsType(source, R.id.tv_average_speed, "field 'tvAverageSpeed'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The field name differs from the id: tv_speed is bound to tvSpeedCu.
    target.tvSpeedCu = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeedCu'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.tvQuick = Utils.findRequiredViewAsType(source, R.id.tv_quick, "field 'tvQuick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onViewClicked'");
    // castView checks that the view found above is an ImageView and throws with the given
    // description otherwise.
    target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    ivPauseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the one onViewClicked shared by all
        // three buttons can tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.llSpeedShow = Utils.findRequiredViewAsType(source, R.id.ll_speed_show, "field 'llSpeedShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; like every required lookup here, a missing bmapView id throws at construction.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    TrackShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated call fail fast at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvTotalMileage = null;
    target.tvAverageSpeed = null;
    target.tvDate = null;
    target.tvSpeedCu = null;
    target.tvDistance = null;
    target.seekbar = null;
    target.tvQuick = null;
    target.ivPause = null;
    target.llSpeedShow = null;
    target.ivRight = null;
    target.rlBottom = null;
    target.ivLeft = null;
    target.mMapView = null;

    // Listeners are cleared through the saved views, because the activity fields were already
    // nulled above.
    ivPauseClickView.setOnClickListener(null);
    ivPauseClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
  }
}
