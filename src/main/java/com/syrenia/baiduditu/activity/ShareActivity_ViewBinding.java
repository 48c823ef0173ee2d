/*
 * Binds ShareActivity's eight annotated fields to views found under the given source view, and
 * wires the two share rows to target.onViewClicked. Only those two rows get listeners, so only
 * they are kept here for unbind to detach. unbind then nulls every bound field and can run just
 * once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.lihang.ShadowLayout;
import com.syrenia.baiduditu.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View view7f090686;

  private View view7f090687;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivShareBg = Utils.findRequiredViewAsType(source, R.id.iv_share_bg, "field 'ivShareBg'", ImageView.class);
    // Both share rows are stored as fields and given listeners that pass on the tapped view, which
    // ShareActivity switches on by id.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    view7f090686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_circle, "field 'llWxCircle' and method 'onViewClicked'");
    target.llWxCircle = Utils.castView(view, R.id.ll_wx_circle, "field 'llWxCircle'", LinearLayout.class);
    view7f090687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only, so they are looked up and cast without listeners.
    target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.shadowMyResult = Utils.findRequiredViewAsType(source, R.id.shadow_my_result, "field 'shadowMyResult'", ShadowLayout.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching the
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivShareBg = null;
    target.llWx = null;
    target.llWxCircle = null;
    target.tvPersonCount = null;
    target.tvPoint = null;
    target.shadowMyResult = null;
    target.iRecyclerView = null;

    // Detaching the listeners drops their captured reference to the activity, in case the views
    // outlive this binding.
    view7f090686.setOnClickListener(null);
    view7f090686 = null;
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
  }
}
