/*
 * Butter Knife binding for PointsDetailActivity: the constructor looks up each annotated view by
 * id in the given root and stores it in the activity's field. It also attaches debounced click
 * listeners that forward the three clickable views to onViewClicked. Those clickable views are
 * kept here as well, so unbind can remove their listeners after nulling the activity's fields.
 * Each instance binds once and can be unbound once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class PointsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private PointsDetailActivity target;

  /**
   * Held only so unbind can detach the click listener; the activity's own field is cleared
   * separately.
   */
  private View tvPointTaskView;

  private View tvExplainView;

  private View ivExplainView;

  public PointsDetailActivity_ViewBinding(PointsDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PointsDetailActivity_ViewBinding(final PointsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvPointsIn = Utils.findRequiredViewAsType(source, R.id.tv_points_in, "field 'tvPointsIn'", TextView.class);
    target.tvPointsOut = Utils.findRequiredViewAsType(source, R.id.tv_points_out, "field 'tvPointsOut'", TextView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    // Looked up once as a plain View so the same instance can be cast into the field, remembered
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_point_task, "field 'tvPointTask' and method 'onViewClicked'");
    target.tvPointTask = Utils.castView(view, R.id.tv_point_task, "field 'tvPointTask'", TextView.class);
    tvPointTaskView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // dispatched, so a fast double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPointInvalid = Utils.findRequiredViewAsType(source, R.id.tv_point_invalid, "field 'tvPointInvalid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_explain, "field 'tvExplain' and method 'onViewClicked'");
    target.tvExplain = Utils.castView(view, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    tvExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_explain, "field 'ivExplain' and method 'onViewClicked'");
    target.ivExplain = Utils.castView(view, R.id.iv_explain, "field 'ivExplain'", ImageView.class);
    ivExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointsDetailActivity target = this.target;
    // A second unbind fails here instead of touching the view fields that were already cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPoint = null;
    target.tvPointsIn = null;
    target.tvPointsOut = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvPointTask = null;
    target.tvPointInvalid = null;
    target.tvExplain = null;
    target.ivExplain = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous listeners.
    tvPointTaskView.setOnClickListener(null);
    tvPointTaskView = null;
    tvExplainView.setOnClickListener(null);
    tvExplainView = null;
    ivExplainView.setOnClickListener(null);
    ivExplainView = null;
  }
}
