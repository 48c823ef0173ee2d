/*
 * Binds JobWantedLine2Activity's eight annotated views from a root view and routes clicks on the
 * add, cancel and delete buttons to its onViewClicked, mirroring the @BindView and @OnClick
 * declarations in that activity. unbind() may run only once; it clears the activity's view fields
 * and detaches the three listeners.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class JobWantedLine2Activity_ViewBinding implements Unbinder {
  /**
   * unbind() clears this field, and null here marks the bindings as already released.
   */
  private JobWantedLine2Activity target;

  /**
   * Click views are kept so unbind() can remove their listeners after the activity fields are
   * nulled.
   */
  private View clickTvAddLine;

  private View clickTvCancel;

  private View clickTvDelete;

  /**
   * Uses the decor view as the lookup root, so the layout must already be set on the activity.
   */
  public JobWantedLine2Activity_ViewBinding(JobWantedLine2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws at once, with the field named in the message.
   * Each of the three buttons is looked up once, and that same view gets the debounced listener,
   * which forwards the clicked view to onViewClicked.
   */
  public JobWantedLine2Activity_ViewBinding(final JobWantedLine2Activity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_line, "field 'tvAddLine' and method 'onViewClicked'");
    target.tvAddLine = Utils.castView(view, R.id.tv_add_line, "field 'tvAddLine'", TextView.class);
    clickTvAddLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    clickTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    clickTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first, so a second call throws instead of repeating
    // the release.
    JobWantedLine2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvAddLine = null;
    target.tvCancel = null;
    target.tvDelete = null;
    target.rlOperation = null;
    target.llDelete = null;

    // Detaching the listeners releases the captured activity from the buttons before the fields
    // are nulled.
    clickTvAddLine.setOnClickListener(null);
    clickTvAddLine = null;
    clickTvCancel.setOnClickListener(null);
    clickTvCancel = null;
    clickTvDelete.setOnClickListener(null);
    clickTvDelete = null;
  }
}
