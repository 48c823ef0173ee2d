/*
 * Binds each BindView field of CertificationSuccessActivity to its view by id and clears them all
 * in unbind. No listeners are attached, so binding is only lookups and casts, and unbinding only
 * nulls fields. unbind may run once; a second call throws IllegalStateException.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class CertificationSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CertificationSuccessActivity target;

  public CertificationSuccessActivity_ViewBinding(CertificationSuccessActivity target) {
    // Searches the window's decor view, so every id must exist in the activity's full view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationSuccessActivity_ViewBinding(CertificationSuccessActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the
    // requested class, and the quoted field name appears in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.rlCardNum = Utils.findRequiredViewAsType(source, R.id.rl_card_num, "field 'rlCardNum'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.rlCarType = Utils.findRequiredViewAsType(source, R.id.rl_car_type, "field 'rlCarType'", RelativeLayout.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.rlCarPlate = Utils.findRequiredViewAsType(source, R.id.rl_car_plate, "field 'rlCarPlate'", RelativeLayout.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.rlOwner = Utils.findRequiredViewAsType(source, R.id.rl_owner, "field 'rlOwner'", RelativeLayout.class);
    target.tvCarVIN = Utils.findRequiredViewAsType(source, R.id.tv_car_VIN, "field 'tvCarVIN'", TextView.class);
    target.rlCarVIN = Utils.findRequiredViewAsType(source, R.id.rl_car_VIN, "field 'rlCarVIN'", RelativeLayout.class);
    target.tvDriveNum = Utils.findRequiredViewAsType(source, R.id.tv_drive_num, "field 'tvDriveNum'", TextView.class);
    // Both the row container and its text view are bound for each detail, because the activity
    // changes the row's visibility and writes to the text view.
    target.rlDriveNum = Utils.findRequiredViewAsType(source, R.id.rl_drive_num, "field 'rlDriveNum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CertificationSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvCardNum = null;
    target.rlCardNum = null;
    target.tvName = null;
    target.rlName = null;
    target.tvCarType = null;
    target.rlCarType = null;
    target.tvCarPlate = null;
    target.rlCarPlate = null;
    target.tvOwner = null;
    target.rlOwner = null;
    target.tvCarVIN = null;
    target.rlCarVIN = null;
    target.tvDriveNum = null;
    target.rlDriveNum = null;
  }
}
