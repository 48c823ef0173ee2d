/*
 * Connects PointExchangeActivity's @BindView fields and its @OnClick handler to views found under
 * a root view, and undoes that in unbind. The one-argument constructor uses the window's decor
 * view as that root. The two-argument constructor looks up each required view, casts it to the
 * field's type and, for the three click targets, also keeps the view so unbind can detach its
 * listener. unbind can run only once: it clears target first, then nulls every bound field and
 * removes the three listeners.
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

public class PointExchangeActivity_ViewBinding implements Unbinder {
  private PointExchangeActivity target;

  /**
   * Kept only so unbind can remove the click listener; the matching field on target is nulled
   * separately.
   */
  private View viewTvPointDetail;

  private View viewTvExplain;

  private View viewIvExplain;

  public PointExchangeActivity_ViewBinding(PointExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointExchangeActivity_ViewBinding(final PointExchangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout and the field types must stay in step.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvPointFormat = Utils.findRequiredViewAsType(source, R.id.tv_point_format, "field 'tvPointFormat'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    // tv_point_detail is both a field and an onViewClicked target, so it is found untyped first,
    // then cast, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_point_detail, "field 'tvPointDetail' and method 'onViewClicked'");
    target.tvPointDetail = Utils.castView(view, R.id.tv_point_detail, "field 'tvPointDetail'", TextView.class);
    viewTvPointDetail = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the detail
    // link opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.ivActivity1 = Utils.findRequiredViewAsType(source, R.id.iv_activity_1, "field 'ivActivity1'", ImageView.class);
    target.ivActivity2 = Utils.findRequiredViewAsType(source, R.id.iv_activity_2, "field 'ivActivity2'", ImageView.class);
    target.ivActivity3 = Utils.findRequiredViewAsType(source, R.id.iv_activity_3, "field 'ivActivity3'", ImageView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.tvPointInvalid = Utils.findRequiredViewAsType(source, R.id.tv_point_invalid, "field 'tvPointInvalid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_explain, "field 'tvExplain' and method 'onViewClicked'");
    target.tvExplain = Utils.castView(view, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    viewTvExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_explain, "field 'ivExplain' and method 'onViewClicked'");
    target.ivExplain = Utils.castView(view, R.id.iv_explain, "field 'ivExplain'", ImageView.class);
    viewIvExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPointFormat = Utils.findRequiredViewAsType(source, R.id.ll_point_format, "field 'llPointFormat'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PointExchangeActivity target = this.target;
    // A second call throws because target is already null, which also keeps the listeners from
    // being detached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPointFormat = null;
    target.tvPoint = null;
    target.tvPointDetail = null;
    target.rvActivity = null;
    target.refreshLayout = null;
    target.ivActivity1 = null;
    target.ivActivity2 = null;
    target.ivActivity3 = null;
    target.iRecyclerView = null;
    target.llThree = null;
    target.tvPointInvalid = null;
    target.tvExplain = null;
    target.ivExplain = null;
    target.llPointFormat = null;

    // Detaching the listeners stops them from calling onViewClicked on the unbound activity.
    viewTvPointDetail.setOnClickListener(null);
    viewTvPointDetail = null;
    viewTvExplain.setOnClickListener(null);
    viewTvExplain = null;
    viewIvExplain.setOnClickListener(null);
    viewIvExplain = null;
  }
}
