/*
 * Connects EditAddressActivity's annotated fields to views in a layout and routes clicks on the
 * location and save labels to onViewClicked. The constructor looks up each id under the given
 * root. unbind later clears the fields and listeners, and may be called only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View tvLocationView;

  private View tvSaveView;

  /**
   * Uses the window's decor view as root, so ids are searched across the whole activity layout.
   */
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type, so layout
    // mismatches fail at bind time rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.edtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'edtDetailAddress'", EditText.class);
    View view;
    // Clickable views are also kept in their own fields so unbind can detach their listeners. The
    // debouncing listener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtName = null;
    target.edtPhone = null;
    target.tvAddress = null;
    target.edtDetailAddress = null;
    target.tvLocation = null;
    target.llAddress = null;
    target.tvSave = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
