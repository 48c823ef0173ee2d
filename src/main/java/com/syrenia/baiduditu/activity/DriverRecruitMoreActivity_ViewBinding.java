/*
 * Connects the activity's view fields to views in the layout and routes clicks on the three filter
 * tabs to onViewClicked. The constructor looks up each view by id in the source view, which
 * defaults to the window's decor view, and assigns it to the target. unbind undoes this by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class DriverRecruitMoreActivity_ViewBinding implements Unbinder {
  private DriverRecruitMoreActivity target;

  /**
   * Start-place tab, kept so unbind can remove its listener.
   */
  private View view7f0a02f9;

  /**
   * Destination tab, kept so unbind can remove its listener.
   */
  private View view7f0a02b5;

  /**
   * Other-filter tab, kept so unbind can remove its listener.
   */
  private View view7f0a02df;

  @UiThread
  public DriverRecruitMoreActivity_ViewBinding(DriverRecruitMoreActivity target) {
    // Binds against the whole window when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverRecruitMoreActivity_ViewBinding(DriverRecruitMoreActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field name if the id is missing from the source or the view has
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    target.ivStartPlace = Utils.findRequiredViewAsType(source, R.id.iv_start_place, "field 'ivStartPlace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_place, "field 'llStartPlace' and method 'onViewClicked'");
    target.llStartPlace = Utils.castView(view, R.id.ll_start_place, "field 'llStartPlace'", LinearLayout.class);
    view7f0a02f9 = view;
    // The debouncing listener drops clicks that arrive too close together, so quick repeated taps
    // on a tab reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    target.ivEndPlace = Utils.findRequiredViewAsType(source, R.id.iv_end_place, "field 'ivEndPlace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_place, "field 'llEndPlace' and method 'onViewClicked'");
    target.llEndPlace = Utils.castView(view, R.id.ll_end_place, "field 'llEndPlace'", LinearLayout.class);
    view7f0a02b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_other, "field 'llOther' and method 'onViewClicked'");
    target.llOther = Utils.castView(view, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverRecruitMoreActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvStartPlace = null;
    target.ivStartPlace = null;
    target.llStartPlace = null;
    target.tvEndPlace = null;
    target.ivEndPlace = null;
    target.llEndPlace = null;
    target.tvOther = null;
    target.ivOther = null;
    target.llOther = null;
    target.llFilter = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;

    // Removes the click listeners so the tab views no longer hold references to the activity.
    view7f0a02f9.setOnClickListener(null);
    view7f0a02f9 = null;
    view7f0a02b5.setOnClickListener(null);
    view7f0a02b5 = null;
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
  }
}
