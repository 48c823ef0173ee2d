/*
 * Binds FeedBackActivity's nine view fields from its layout with ButterKnife. Clicks on the photo,
 * submit and return views are routed to onViewClicked. Those three views are also held here so
 * unbind, allowed only once, can null the activity's fields and detach the listeners.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second call finds null and throws.
   */
  private FeedBackActivity target;

  private View view7f0a0232;

  private View view7f0a06b8;

  private View view7f0a06e7;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches from the window decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // line is bound as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'edtFeedback'", EditText.class);
    // The raw view is kept for the listener and its later removal, and the cast copy goes to the
    // activity. A missing id or a wrong type throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view7f0a0232 = view;
    // The debounced listener drops a tap that comes before its posted reset, so a quick double tap
    // on submit does not run the checks and send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0a06e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f0a06b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing makes any later unbind call throw instead of running
    // again.
    this.target = null;

    target.titleBar = null;
    target.line = null;
    target.edtFeedback = null;
    target.ivPhoto = null;
    target.edtPhone = null;
    target.tvSubmit = null;
    target.llInput = null;
    target.tvReturn = null;
    target.llResult = null;

    // Detaching the listeners releases the activity that each anonymous listener captured.
    view7f0a0232.setOnClickListener(null);
    view7f0a0232 = null;
    view7f0a06e7.setOnClickListener(null);
    view7f0a06e7 = null;
    view7f0a06b8.setOnClickListener(null);
    view7f0a06b8 = null;
  }
}
