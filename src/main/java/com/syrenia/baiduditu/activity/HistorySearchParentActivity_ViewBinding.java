/*
 * Connects HistorySearchParentActivity to its views by finding the title bar and the
 * quick/accurate selector by id and assigning them to the activity's fields. unbind reverses this.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.QuickAccurateView;

public class HistorySearchParentActivity_ViewBinding implements Unbinder {
  private HistorySearchParentActivity target;

  @UiThread
  public HistorySearchParentActivity_ViewBinding(HistorySearchParentActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistorySearchParentActivity_ViewBinding(HistorySearchParentActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.qaView = Utils.findRequiredViewAsType(source, R.id.qa_view, "field 'qaView'", QuickAccurateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySearchParentActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.qaView = null;
  }
}
