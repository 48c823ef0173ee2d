/*
 * Wires HomeFragment2's view fields and click handling to an inflated layout, and tears that
 * wiring down again. The constructor looks up each required view in source by id, casts it to the
 * field's type and stores it on target. Eleven of those views also get a debounced click listener
 * that forwards to target.onViewClicked, and those views are also kept in this object's own
 * fields. unbind reverses both steps and may be called only once per binding.
 */
package com.syrenia.baiduditu.fragment;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.QuickAccurateView;

public class HomeFragment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value afterwards marks the binding as
   * released, which is what makes a second unbind fail.
   */
  private HomeFragment2 target;

  /**
   * Each of these holds a view that got a click listener, so unbind can still detach the listener
   * after the fragment's own field has been nulled.
   */
  private View icScanView;
  private View llSearchView;
  private View ivGroupView;
  private View ivTrajectoryView;
  private View ivExpandView;
  private View ivCloseView;
  private View llExchangeView;
  private View llSignInView;
  private View llShareView;
  private View llMsgView;
  private View llWorkView;

  /**
   * Must run after source's layout is inflated. findRequiredViewAsType and findRequiredView throw
   * if an id is absent, and castView throws if the view has a different class; the quoted
   * description goes into the message. So a layout change that removes or retypes any of these ids
   * fails here, at bind time, rather than later.
   */
  public HomeFragment2_ViewBinding(HomeFragment2 target, View source) {
    this.target = target;

    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextureMapView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    // Reused for every clickable view; its value is copied into the matching ...View field before
    // it is overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.ic_scan, "field 'icScan' and method 'onViewClicked'");
    target.icScan = Utils.castView(view, R.id.ic_scan, "field 'icScan'", ImageView.class);
    icScanView = view;
    // The listener captures the constructor's target, not this.target, so it keeps a reference to
    // the fragment until unbind removes it. DebouncingOnClickListener filters out clicks that
    // arrive in quick succession before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven click listeners call the same method with the clicked view, so onViewClicked
        // has to branch on v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not kept in this
    // object, because unbind only needs to null the fragment's field for them.
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.rbMap = Utils.findRequiredViewAsType(source, R.id.rb_map, "field 'rbMap'", RadioButton.class);
    target.rbSatellite = Utils.findRequiredViewAsType(source, R.id.rb_satellite, "field 'rbSatellite'", RadioButton.class);
    target.rgMapChange = Utils.findRequiredViewAsType(source, R.id.rg_map_change, "field 'rgMapChange'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_group, "field 'ivGroup' and method 'onViewClicked'");
    target.ivGroup = Utils.castView(view, R.id.iv_group, "field 'ivGroup'", ImageView.class);
    ivGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_trajectory, "field 'ivTrajectory' and method 'onViewClicked'");
    target.ivTrajectory = Utils.castView(view, R.id.iv_trajectory, "field 'ivTrajectory'", ImageView.class);
    ivTrajectoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onViewClicked'");
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    ivExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.llSatellite = Utils.findRequiredViewAsType(source, R.id.ll_satellite, "field 'llSatellite'", LinearLayout.class);
    target.tvNoSearch = Utils.findRequiredViewAsType(source, R.id.tv_no_search, "field 'tvNoSearch'", TextView.class);
    target.rvNoSearch = Utils.findRequiredViewAsType(source, R.id.rv_no_search, "field 'rvNoSearch'", RecyclerView.class);
    target.scrollRecyclerview = Utils.findRequiredViewAsType(source, R.id.scroll_recyclerview, "field 'scrollRecyclerview'", NestedScrollView.class);
    target.avf = Utils.findRequiredViewAsType(source, R.id.avf, "field 'avf'", AdapterViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    // viewPoint is stored as a plain View, so no cast or type check happens for it.
    target.viewPoint = Utils.findRequiredView(source, R.id.view_point, "field 'viewPoint'");
    view = Utils.findRequiredView(source, R.id.ll_exchange, "field 'llExchange' and method 'onViewClicked'");
    target.llExchange = Utils.castView(view, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);
    llExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_in, "field 'llSignIn' and method 'onViewClicked'");
    target.llSignIn = Utils.castView(view, R.id.ll_sign_in, "field 'llSignIn'", LinearLayout.class);
    llSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onViewClicked'");
    target.llMsg = Utils.castView(view, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    llMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onViewClicked'");
    target.llWork = Utils.castView(view, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    llWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. If an earlier required id is missing, the exception ends the constructor before
    // this point, and the fields already assigned stay set on the fragment.
    target.qaView = Utils.findRequiredViewAsType(source, R.id.qa_view, "field 'qaView'", QuickAccurateView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before any other step, so a second call
    // sees null and throws IllegalStateException instead of touching released views.
    HomeFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets it let go of the old view tree. Any fragment code
    // that reads these fields after unbind gets null.
    target.map = null;
    target.tvCarNumber = null;
    target.icScan = null;
    target.llSearch = null;
    target.ivLocation = null;
    target.rbMap = null;
    target.rbSatellite = null;
    target.rgMapChange = null;
    target.ivGroup = null;
    target.ivTrajectory = null;
    target.ivExpand = null;
    target.iRecyclerView = null;
    target.rlRoot = null;
    target.llSatellite = null;
    target.tvNoSearch = null;
    target.rvNoSearch = null;
    target.scrollRecyclerview = null;
    target.avf = null;
    target.ivClose = null;
    target.rlNotice = null;
    target.viewPoint = null;
    target.llExchange = null;
    target.llSignIn = null;
    target.llShare = null;
    target.llMenu = null;
    target.llMsg = null;
    target.viewLine = null;
    target.llWork = null;
    target.qaView = null;

    // Removing each listener breaks the view-to-fragment reference held by the anonymous listener,
    // and then the view is forgotten. These calls assume the constructor completed, because each
    // saved view is dereferenced without a null check.
    icScanView.setOnClickListener(null);
    icScanView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivGroupView.setOnClickListener(null);
    ivGroupView = null;
    ivTrajectoryView.setOnClickListener(null);
    ivTrajectoryView = null;
    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llExchangeView.setOnClickListener(null);
    llExchangeView = null;
    llSignInView.setOnClickListener(null);
    llSignInView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llMsgView.setOnClickListener(null);
    llMsgView = null;
    llWorkView.setOnClickListener(null);
    llWorkView = null;
  }
}
