/*
 * Binds ArriveRemindActivity's annotated fields to views found under a root view, and sends clicks
 * on the duration row, submit button and address row to onViewClicked. The constructor does all
 * lookups at once and fails if an id is missing or has the wrong type. unbind undoes this by
 * nulling every field and removing the three click listeners.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class ArriveRemindActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, which lets a second unbind be detected.
   */
  private ArriveRemindActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View llHourClickView;

  private View tvSubmitClickView;

  private View rlSelectAddressClickView;

  public ArriveRemindActivity_ViewBinding(ArriveRemindActivity target) {
    // Uses the window's decor view as root, so the whole window is searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public ArriveRemindActivity_ViewBinding(final ArriveRemindActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or of
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    // Clickable views are found once and cast separately, so the same View is both stored in the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_hour, "field 'llHour' and method 'onViewClicked'");
    target.llHour = Utils.castView(view, R.id.ll_hour, "field 'llHour'", LinearLayout.class);
    llHourClickView = view;
    // The listener drops rapid repeated clicks before forwarding the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select_address, "field 'rlSelectAddress' and method 'onViewClicked'");
    target.rlSelectAddress = Utils.castView(view, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    rlSelectAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ArriveRemindActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.titleBar = null;
    target.tvCarPlate = null;
    target.map = null;
    target.tvPlace = null;
    target.tvAddress = null;
    target.ivNext = null;
    target.tvHour = null;
    target.llHour = null;
    target.tvCost = null;
    target.tvSubmit = null;
    target.rlBottom = null;
    target.rlSelectAddress = null;
    target.llAddress = null;
    target.tvSelectAddress = null;

    // Removing the listeners stops the views from holding the activity through their callbacks.
    llHourClickView.setOnClickListener(null);
    llHourClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    rlSelectAddressClickView.setOnClickListener(null);
    rlSelectAddressClickView = null;
  }
}
