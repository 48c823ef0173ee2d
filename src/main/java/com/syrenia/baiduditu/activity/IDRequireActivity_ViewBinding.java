/*
 * Binds IDRequireActivity's title bar, three title texts, card layout, confirm button and three
 * recycler views, looking each one up by id in source. It also routes confirm-button clicks to
 * target.onViewClicked. unbind clears every field and removes the click listener. A second call to
 * unbind throws.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class IDRequireActivity_ViewBinding implements Unbinder {
  private IDRequireActivity target;

  /**
   * The confirm button is kept here as well as in target.tvEnsure. unbind nulls the activity field
   * before it removes the listener, so it needs this separate reference to do that.
   */
  private View tvEnsureView;

  @UiThread
  public IDRequireActivity_ViewBinding(IDRequireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDRequireActivity_ViewBinding(final IDRequireActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvTitle3'", TextView.class);
    target.llCardRequire = Utils.findRequiredViewAsType(source, R.id.ll_card_require, "field 'llCardRequire'", LinearLayout.class);
    View view;
    // The view is found once as a plain View and then cast for the field. The same instance gets
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'rv3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IDRequireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.llCardRequire = null;
    target.tvEnsure = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;

    // The listener is removed so the button no longer calls into the unbound activity.
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
