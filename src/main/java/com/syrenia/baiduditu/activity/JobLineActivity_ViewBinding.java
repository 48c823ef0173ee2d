/*
 * Assigns JobLineActivity's view fields by id from its layout and sends clicks on the add, cancel
 * and delete views to the single onViewClicked(View), which tells them apart by the clicked view's
 * id. Each clickable view is also kept in its own field so its listener can be removed later. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * first. unbind clears all nine target fields and all three listeners, and throws if it is called
 * again.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class JobLineActivity_ViewBinding implements Unbinder {
  private JobLineActivity target;

  private View tvAddLineView;

  private View tvCancelView;

  private View tvDeleteView;

  @UiThread
  public JobLineActivity_ViewBinding(JobLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobLineActivity_ViewBinding(final JobLineActivity target, View source) {
    this.target = target;

    // A required lookup stops binding with an error if the id is missing or has another type, and
    // names the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The add, cancel and delete views are each looked up once; the view variable is reused, and
    // the private fields keep each reference for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_add_line, "field 'tvAddLine' and method 'onViewClicked'");
    target.tvAddLine = Utils.castView(view, R.id.tv_add_line, "field 'tvAddLine'", TextView.class);
    tvAddLineView = view;
    // The debouncing listener drops a tap that arrives right after another, so a double tap on add
    // opens the editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view through lets onViewClicked choose its branch by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The activity's jobLineRemove calls performClick on this view, so leaving delete mode after a
    // removal also passes through this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete bar and operation bar are plain views without click handlers; the activity only
    // toggles their visibility.
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobLineActivity target = this.target;
    // Nulling target first makes a second unbind call fail at this check instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTips = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvAddLine = null;
    target.tvCancel = null;
    target.tvDelete = null;
    target.llDelete = null;
    target.rlOperation = null;

    // Listeners are removed through the saved views, because the matching target fields were
    // nulled above; this also lets the views drop their references to the activity.
    tvAddLineView.setOnClickListener(null);
    tvAddLineView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
