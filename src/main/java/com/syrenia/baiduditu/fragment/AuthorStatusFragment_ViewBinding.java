/*
 * Links AuthorStatusFragment's two view fields to views in an inflated layout, then releases them.
 * The constructor looks up each required view by id and casts it. unbind must be called only once:
 * it clears the target first, then nulls the fields, and a second call throws
 * IllegalStateException.
 */
package com.syrenia.baiduditu.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.syrenia.baiduditu.R;

public class AuthorStatusFragment_ViewBinding implements Unbinder {
  private AuthorStatusFragment target;

  @UiThread
  public AuthorStatusFragment_ViewBinding(AuthorStatusFragment target, View source) {
    this.target = target;

    // Butter Knife's required lookup fails with an exception naming this field if the layout has
    // no view with this id or the wrong type.
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorStatusFragment target = this.target;
    // The target being null means unbind already ran, so a repeat call is refused instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
