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

/**
 * Binds RechargeDetailActivity's views and routes taps on the type bar to onViewClicked.
 */
public class RechargeDetailActivity_ViewBinding implements Unbinder {
  private RechargeDetailActivity target;

  /**
   * Kept so unbind can still detach the click listener after the field is cleared.
   */
  private View llTypeView;

  public RechargeDetailActivity_ViewBinding(RechargeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeDetailActivity_ViewBinding(final RechargeDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so the popup is not
    // toggled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RechargeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvType = null;
    target.ivType = null;
    target.llType = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;

    // Detaching stops later taps from reaching an activity whose bound fields are now null.
    llTypeView.setOnClickListener(null);
    llTypeView = null;
  }
}
