/*
 * Binds NewLineActivity's four views by id and routes debounced clicks on tv_save to its
 * no-argument onViewClicked. unbind clears the fields and that listener, and a second unbind
 * throws IllegalStateException.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.WidgetEditCar;

public class NewLineActivity_ViewBinding implements Unbinder{
  private NewLineActivity target;

  /**
   * Held so unbind can detach the tv_save listener.
   */
  private View view2131363517;

  public NewLineActivity_ViewBinding(NewLineActivity target) {
    // The activity's content view must already be set, because the lookups search under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public NewLineActivity_ViewBinding(final NewLineActivity target, View source) {
    this.target = target;

    View view;
    target.wecProvinceCity = Utils.findRequiredViewAsType(source, R.id.wec_province_city, "field 'wecProvinceCity'", WidgetEditCar.class);
    target.wecLineName = Utils.findRequiredViewAsType(source, R.id.wec_line_name, "field 'wecLineName'", WidgetEditCar.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Found untyped so the one View serves the field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131363517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewLineActivity target = this.target;
    // A second call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wecProvinceCity = null;
    target.wecLineName = null;
    target.titleBar = null;
    target.tvSave = null;

    view2131363517.setOnClickListener(null);
    view2131363517 = null;
  }
}
