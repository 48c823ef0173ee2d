/*
 * Connects BossRecruitMoreActivity's annotated fields to views found by id under a source view,
 * and wires the three filter rows to its onViewClicked. Each lookup is required and typed, so a
 * missing id or a view of the wrong class fails during binding, with the quoted field text saying
 * which one. The three clickable rows are also kept in view7f0a02f9, view7f0a02b5 and
 * view7f0a02df, so unbind can remove their listeners after clearing every bound field.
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

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class BossRecruitMoreActivity_ViewBinding implements Unbinder {
  private BossRecruitMoreActivity target;

  private View view7f0a02f9;

  private View view7f0a02b5;

  private View view7f0a02df;

  /**
   * Without an explicit source, views are looked up from the activity window's decor view, so this
   * must run after the content view is set.
   */
  public BossRecruitMoreActivity_ViewBinding(BossRecruitMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BossRecruitMoreActivity_ViewBinding(final BossRecruitMoreActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    target.ivStartPlace = Utils.findRequiredViewAsType(source, R.id.iv_start_place, "field 'ivStartPlace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_place, "field 'llStartPlace' and method 'onViewClicked'");
    target.llStartPlace = Utils.castView(view, R.id.ll_start_place, "field 'llStartPlace'", LinearLayout.class);
    view7f0a02f9 = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to onViewClicked, which
    // switches on the view id; the same holds for the other two rows.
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
  public void unbind() {
    BossRecruitMoreActivity target = this.target;
    // A second call throws because target is nulled on the first; target is read into a local
    // first so its fields can still be cleared.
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

    // Removing the listeners drops the views' hold on the anonymous listeners, which reference the
    // activity.
    view7f0a02f9.setOnClickListener(null);
    view7f0a02f9 = null;
    view7f0a02b5.setOnClickListener(null);
    view7f0a02b5 = null;
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
  }
}
