/*
 * Binds PolicyTemplateDetailActivity's title bar, two text views, five edit fields and save view
 * to layout views by id. Taps on the save view go to the activity's no-argument onViewClicked.
 * unbind nulls every bound field and detaches the save listener; a second call throws because
 * target is already null.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class PolicyTemplateDetailActivity_ViewBinding implements Unbinder {
  private PolicyTemplateDetailActivity target;

  /**
   * Holds the save view so unbind can clear its listener.
   */
  private View view7f0a06bd;

  public PolicyTemplateDetailActivity_ViewBinding(PolicyTemplateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyTemplateDetailActivity_ViewBinding(final PolicyTemplateDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The title bar is looked up by R.id.title, not R.id.title_bar as on the other screens.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.edtIdNum = Utils.findRequiredViewAsType(source, R.id.edt_id_num, "field 'edtIdNum'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtGoodsName = Utils.findRequiredViewAsType(source, R.id.edt_goods_name, "field 'edtGoodsName'", EditText.class);
    target.edtSenderName = Utils.findRequiredViewAsType(source, R.id.edt_sender_name, "field 'edtSenderName'", EditText.class);
    target.edtSenderPhone = Utils.findRequiredViewAsType(source, R.id.edt_sender_phone, "field 'edtSenderPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0a06bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after target is nulled, and the null check turns a
    // repeated unbind into an exception.
    PolicyTemplateDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.tvPlace = null;
    target.edtIdNum = null;
    target.edtPhone = null;
    target.edtGoodsName = null;
    target.edtSenderName = null;
    target.edtSenderPhone = null;
    target.tvSave = null;

    view7f0a06bd.setOnClickListener(null);
    view7f0a06bd = null;
  }
}
