/*
 * Wires a PolicyOrderEnsureActivity to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the activity's fields. It also attaches click listeners that pass
 * taps on the pay and mixed-pay text views to the activity's onViewClicked. unbind reverses this:
 * it nulls the fields and detaches both listeners. It works only once, because a second call finds
 * target already cleared and throws.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.MixedPaymentView;

public class PolicyOrderEnsureActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private PolicyOrderEnsureActivity target;

  /**
   * Holds the pay view so unbind can remove its click listener.
   */
  private View view7f0a0679;

  private View view7f0a063f;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public PolicyOrderEnsureActivity_ViewBinding(PolicyOrderEnsureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyOrderEnsureActivity_ViewBinding(final PolicyOrderEnsureActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails if the id is absent or the view has another type; the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivTicket = Utils.findRequiredViewAsType(source, R.id.iv_ticket, "field 'ivTicket'", ImageView.class);
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvTotalPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_total_price1, "field 'tvTotalPrice1'", TextView.class);
    target.tvTotalPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_total_price2, "field 'tvTotalPrice2'", TextView.class);
    target.mpvPay = Utils.findRequiredViewAsType(source, R.id.mpv_pay, "field 'mpvPay'", MixedPaymentView.class);
    // The pay view is looked up once and then reused for the typed field, the saved reference and
    // the listener, so all three refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f0a0679 = view;
    // Both listeners call the same onViewClicked and pass the clicked view, so the activity tells
    // pay from mixed pay by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvResultPrice = Utils.findRequiredViewAsType(source, R.id.tv_result_price, "field 'tvResultPrice'", TextView.class);
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mix_pay, "field 'tvMixPay' and method 'onViewClicked'");
    target.tvMixPay = Utils.castView(view, R.id.tv_mix_pay, "field 'tvMixPay'", TextView.class);
    view7f0a063f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local first so that this.target can be nulled before the fields are
    // cleared, which makes a second call fail fast.
    PolicyOrderEnsureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivTicket = null;
    target.tvTicketName = null;
    target.tvTotalPrice1 = null;
    target.tvTotalPrice2 = null;
    target.mpvPay = null;
    target.tvPay = null;
    target.tvResultPrice = null;
    target.rlPay = null;
    target.tvMixPay = null;
    target.rlBottom = null;

    // Listeners are detached before the view references are dropped, so these views no longer call
    // back into the activity.
    view7f0a0679.setOnClickListener(null);
    view7f0a0679 = null;
    view7f0a063f.setOnClickListener(null);
    view7f0a063f = null;
  }
}
