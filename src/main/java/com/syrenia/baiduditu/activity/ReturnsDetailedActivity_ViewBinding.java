/*
 * Binds ReturnsDetailedActivity's title bar, date text, arrow icon, date row, RecyclerView and
 * refresh layout through ButterKnife. Only the date row gets a debounced click listener, which
 * calls target.onViewClicked(); that view is kept in a field so unbind() can remove the listener.
 * unbind() clears all six activity fields and the listener, and fails if called a second time.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class ReturnsDetailedActivity_ViewBinding implements Unbinder {
  private ReturnsDetailedActivity target;

  /**
   * The date row, kept so unbind() can remove the listener it set.
   */
  private View view2131362884;

  @UiThread
  public ReturnsDetailedActivity_ViewBinding(ReturnsDetailedActivity target) {
    // Looks up views in the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnsDetailedActivity_ViewBinding(final ReturnsDetailedActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    // The row is found once as a View, then cast to RelativeLayout for the field and reused for
    // the listener.
    view = Utils.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onViewClicked'");
    target.rlDate = Utils.castView(view, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    view2131362884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards with no argument because onViewClicked takes none; the debouncing drops quick
        // repeat taps, so a double tap cannot toggle the picker twice.
        target.onViewClicked();
      }
    });
    // Binds the list and refresh views by field only; the activity's base list class is what works
    // with them.
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnsDetailedActivity target = this.target;
    // A null target shows the bindings are already gone, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDate = null;
    target.ivSelect = null;
    target.rlDate = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener removes its captured reference to the activity, so the row cannot
    // keep the activity in memory.
    view2131362884.setOnClickListener(null);
    view2131362884 = null;
  }
}
