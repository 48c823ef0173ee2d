/*
 * Wires a PartnerPosterActivity to its layout with ButterKnife. The constructor looks up four
 * views and stores them in the activity's fields. It also sends clicks on the become-partner text
 * and the left icon to the activity's onViewClicked. unbind reverses that work and may be called
 * only once; after it, the binding holds no activity reference.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class PartnerPosterActivity_ViewBinding implements Unbinder {
  private PartnerPosterActivity target;

  private View tvBecomePartnerView;

  private View ivLeftView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public PartnerPosterActivity_ViewBinding(PartnerPosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartnerPosterActivity_ViewBinding(final PartnerPosterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error. The raw view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_become_partner, "field 'tvBecomePartner' and method 'onViewClicked'");
    target.tvBecomePartner = Utils.castView(view, R.id.tv_become_partner, "field 'tvBecomePartner'", TextView.class);
    tvBecomePartnerView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PartnerPosterActivity target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBecomePartner = null;
    target.ivLeft = null;
    target.rlTitle = null;
    target.rlBottom = null;

    tvBecomePartnerView.setOnClickListener(null);
    tvBecomePartnerView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
