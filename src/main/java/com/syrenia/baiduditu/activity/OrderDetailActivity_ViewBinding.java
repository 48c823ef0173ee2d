/*
 * Both constructors end in the two-argument one, which must run once the layout is in place,
 * because each required lookup throws if its id is missing or the view has another type. The ten
 * click targets are looked up again by id, apart from the fields, and kept in the fixed-size
 * clicked array in the order of ids. unbind clears the fields and then walks that array to detach
 * the listeners.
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

import com.baidu.mapapi.map.TextureMapView;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

/**
 * Fills the order detail screen's view fields from its layout and wires its track, contact,
 * navigation and share buttons to onViewClicked; unbind() releases both.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws instead of clearing fields twice.
   */
  private OrderDetailActivity target;

  /**
   * Sized for the ten ids below; the two counts must stay equal, because unbind visits every slot
   * of this array.
   */
  private final View[] clicked = new View[10];

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view is the search root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvFromName = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tvFromName'", TextView.class);
    target.tvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'tvFromAddress'", TextView.class);
    target.tvToName = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tvToName'", TextView.class);
    target.tvToAddress = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tvToAddress'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.tvAverageSpeed = Utils.findRequiredViewAsType(source, R.id.tv_average_speed, "field 'tvAverageSpeed'", TextView.class);
    target.tvTotalMileage = Utils.findRequiredViewAsType(source, R.id.tv_total_mileage, "field 'tvTotalMileage'", TextView.class);
    target.rlTrackControl = Utils.findRequiredViewAsType(source, R.id.rl_track_control, "field 'rlTrackControl'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
    target.ivTrackDown = Utils.findRequiredViewAsType(source, R.id.iv_track_down, "field 'ivTrackDown'", ImageView.class);
    target.tvQuick = Utils.findRequiredViewAsType(source, R.id.tv_quick, "field 'tvQuick'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivPause = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.llOrderInfoHide = Utils.findRequiredViewAsType(source, R.id.ll_order_info_hide, "field 'llOrderInfoHide'", LinearLayout.class);
    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    target.llNavigation = Utils.findRequiredViewAsType(source, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    target.llTrack = Utils.findRequiredViewAsType(source, R.id.ll_track, "field 'llTrack'", LinearLayout.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llSpeedShow = Utils.findRequiredViewAsType(source, R.id.ll_speed_show, "field 'llSpeedShow'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // The click order fixes the slots: clicked[0] is the ll_track view and clicked[9] is ll_share.
    // Some of these views are also bound as fields above, so the same View object can sit both in
    // a field and here.
    int[] ids = {R.id.ll_track, R.id.iv_pause, R.id.iv_left, R.id.iv_right, R.id.ll_call, R.id.ll_navigation, R.id.iv_up, R.id.iv_down, R.id.iv_track_down, R.id.ll_share};
    for (int i = 0; i < ids.length; i++) {
      // The description "method 'onViewClicked'" is what appears in the exception if one of these
      // ids is missing.
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // Each view gets its own debouncing listener but all call onViewClicked with the tapped
      // view, so the activity tells them apart by v.getId().
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A repeated unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code in it that runs later must not touch
    // them.
    target.titleBar = null;
    target.tvOrderNum = null;
    target.tvFromName = null;
    target.tvFromAddress = null;
    target.tvToName = null;
    target.tvToAddress = null;
    target.tvOrderStatus = null;
    target.tvCarPlate = null;
    target.tvAverageSpeed = null;
    target.tvTotalMileage = null;
    target.rlTrackControl = null;
    target.rlRoot = null;
    target.ivMap = null;
    target.mMapView = null;
    target.ivTrackDown = null;
    target.tvQuick = null;
    target.ivLeft = null;
    target.ivPause = null;
    target.ivRight = null;
    target.seekbar = null;
    target.llOrderInfo = null;
    target.llOrderInfoHide = null;
    target.llCall = null;
    target.llNavigation = null;
    target.llTrack = null;
    target.ivDown = null;
    target.ivUp = null;
    target.llShare = null;
    target.llSpeedShow = null;
    target.llContainer = null;

    // Detaches the listener from each of the ten views and empties its slot; the final array
    // itself is kept.
    for (int i = 0; i < clicked.length; i++) {
      clicked[i].setOnClickListener(null);
      clicked[i] = null;
    }
  }
}
