/*
 * Connects EditCarActivity's annotated fields to the views of a layout. Clicks on the car-length
 * widget, the add label and the save label go to the activity's onViewClicked. The constructor
 * binds each id under the given root, including several WidgetEditCar fields, a RecyclerView, a
 * KeyboardView and a RelativeLayout. unbind reverses this once, nulling every field and detaching
 * the three listeners.
 */
package com.syrenia.baiduditu.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.WidgetEditCar;

public class EditCarActivity_ViewBinding implements Unbinder {
  private EditCarActivity target;

  private View wecCarLengthView;

  private View tvAddView;

  private View tvSaveView;

  /**
   * Defaults the root to the window's decor view, so the whole activity layout is searched.
   */
  public EditCarActivity_ViewBinding(EditCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCarActivity_ViewBinding(final EditCarActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // findRequiredView followed by castView lets the same view be stored both as the typed field
    // and as a plain View for later listener removal. castView throws if the view is not a
    // WidgetEditCar.
    view = Utils.findRequiredView(source, R.id.wec_car_length, "field 'wecCarLength' and method 'onViewClicked'");
    target.wecCarLength = Utils.castView(view, R.id.wec_car_length, "field 'wecCarLength'", WidgetEditCar.class);
    wecCarLengthView = view;
    // All three click listeners forward to the single onViewClicked, which tells them apart by
    // view id. The debouncing base ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Widgets without click handling are bound with one typed lookup, which throws if the id is
    // missing or the type differs.
    target.wecCarPlate = Utils.findRequiredViewAsType(source, R.id.wec_car_plate, "field 'wecCarPlate'", WidgetEditCar.class);
    target.wecContact = Utils.findRequiredViewAsType(source, R.id.wec_contact, "field 'wecContact'", WidgetEditCar.class);
    target.wecPhoneNumber = Utils.findRequiredViewAsType(source, R.id.wec_phone_number, "field 'wecPhoneNumber'", WidgetEditCar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    target.rlSoft = Utils.findRequiredViewAsType(source, R.id.rl_soft, "field 'rlSoft'", RelativeLayout.class);
    target.wecCarType = Utils.findRequiredViewAsType(source, R.id.wec_car_type, "field 'wecCarType'", WidgetEditCar.class);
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
    EditCarActivity target = this.target;
    // Guards against unbinding twice: target is nulled before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.wecCarLength = null;
    target.wecCarPlate = null;
    target.wecContact = null;
    target.wecPhoneNumber = null;
    target.iRecyclerView = null;
    target.tvAdd = null;
    target.keyboardView = null;
    target.rlSoft = null;
    target.wecCarType = null;
    target.tvSave = null;

    // Listeners are detached from the stored views so those views no longer reference the
    // activity.
    wecCarLengthView.setOnClickListener(null);
    wecCarLengthView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
