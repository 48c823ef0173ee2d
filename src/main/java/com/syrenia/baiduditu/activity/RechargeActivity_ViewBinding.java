package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

/**
 * Binds RechargeActivity's view fields from a view tree and clears them again on unbind.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // This form searches the activity's whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so layout and fields
    // must stay in step.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTotalTicket = Utils.findRequiredViewAsType(source, R.id.tv_total_ticket, "field 'tvTotalTicket'", TextView.class);
    target.tvTicketsIn = Utils.findRequiredViewAsType(source, R.id.tv_tickets_in, "field 'tvTicketsIn'", TextView.class);
    target.tvTicketsFree = Utils.findRequiredViewAsType(source, R.id.tv_tickets_free, "field 'tvTicketsFree'", TextView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTotalTicket = null;
    target.tvTicketsIn = null;
    target.tvTicketsFree = null;
    target.iRecyclerView = null;
  }
}
