/*
 * Binds MoneyDetailsActivity's eleven views by id and sends clicks on the rl_type and
 * ll_date_select rows to its onViewClicked. The two clickable views are kept in fields, so
 * unbind() can remove their listeners after it nulls every bound field.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class MoneyDetailsActivity_ViewBinding implements Unbinder {
  private MoneyDetailsActivity target;

  /**
   * Held only so unbind can detach the click listener from the same view object.
   */
  private View rlTypeClickView;

  private View llDateSelectClickView;

  @UiThread
  public MoneyDetailsActivity_ViewBinding(MoneyDetailsActivity target) {
    // Uses the decor view as the search root, so this must run after setContentView or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyDetailsActivity_ViewBinding(final MoneyDetailsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivTypeSelect = Utils.findRequiredViewAsType(source, R.id.iv_type_select, "field 'ivTypeSelect'", ImageView.class);
    View view;
    // Found as a plain View first and then cast, so one object serves as the field, the saved
    // click view and the listener owner; the label names both uses in any missing-view error.
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeClickView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one is posted
    // through, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_date_select, "field 'llDateSelect' and method 'onViewClicked'");
    target.llDateSelect = Utils.castView(view, R.id.ll_date_select, "field 'llDateSelect'", LinearLayout.class);
    llDateSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both rows share onViewClicked, which tells them apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvExpend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tvExpend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailsActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvType = null;
    target.ivTypeSelect = null;
    target.rlType = null;
    target.tvDate = null;
    target.ivDateSelect = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.llDateSelect = null;
    target.tvIncome = null;
    target.tvExpend = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, which they
    // captured through the final target parameter.
    rlTypeClickView.setOnClickListener(null);
    rlTypeClickView = null;
    llDateSelectClickView.setOnClickListener(null);
    llDateSelectClickView = null;
  }
}
