/*
 * Binds RecruitmentManagement2Activity's four annotated fields from a root view and sends clicks
 * on tv_ensure to the activity's no-argument onViewClicked. unbind nulls those fields, removes
 * that one listener, and throws if it is called a second time.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class RecruitmentManagement2Activity_ViewBinding implements Unbinder {
  private RecruitmentManagement2Activity target;

  private View tvEnsureView;

  public RecruitmentManagement2Activity_ViewBinding(RecruitmentManagement2Activity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentManagement2Activity_ViewBinding(final RecruitmentManagement2Activity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // A missing tv_ensure view or one of the wrong class makes the lookup throw, leaving the later
    // fields unset.
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    // Kept apart from target.tvEnsure because unbind clears the activity's field before it
    // detaches the listener.
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on, since the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecruitmentManagement2Activity target = this.target;
    // Clearing target before anything else makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvEnsure = null;

    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
