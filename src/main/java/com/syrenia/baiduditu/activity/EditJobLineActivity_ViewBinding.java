/*
 * Connects EditJobLineActivity to its layout. The constructor looks up the title bar, both place
 * rows and the confirm text view by id and stores them in the activity's fields. Clicks on the
 * three clickable views go to onViewClicked through debouncing listeners. unbind clears the
 * activity fields and the listeners, and it can run only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.NormalItemView2;

public class EditJobLineActivity_ViewBinding implements Unbinder {
  private EditJobLineActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity fields
   * are cleared.
   */
  private View view7f0a0376;

  private View view7f0a0375;

  private View view7f0a05eb;

  public EditJobLineActivity_ViewBinding(EditJobLineActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EditJobLineActivity_ViewBinding(final EditJobLineActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // findRequiredView fails for an id that is not found, with a message naming the field and
    // method, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.niv2_start_place, "field 'niv2StartPlace' and method 'onViewClicked'");
    target.niv2StartPlace = Utils.castView(view, R.id.niv2_start_place, "field 'niv2StartPlace'", NormalItemView2.class);
    view7f0a0376 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, which limits
    // repeated opens of the picker or repeated submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv2_end_place, "field 'niv2EndPlace' and method 'onViewClicked'");
    target.niv2EndPlace = Utils.castView(view, R.id.niv2_end_place, "field 'niv2EndPlace'", NormalItemView2.class);
    view7f0a0375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    view7f0a05eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditJobLineActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.niv2StartPlace = null;
    target.niv2EndPlace = null;
    target.tvEnsure = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view7f0a0376.setOnClickListener(null);
    view7f0a0376 = null;
    view7f0a0375.setOnClickListener(null);
    view7f0a0375 = null;
    view7f0a05eb.setOnClickListener(null);
    view7f0a05eb = null;
  }
}
