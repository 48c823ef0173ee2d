/*
 * Connects PartnerPlanActivity's eleven bound fields to views under a root view. Clicks on four of
 * them (withdraw, return detail, invite partner, become self) go to the single
 * onViewClicked(View), which tells them apart by id. Unbind clears the target reference first, so
 * a second call throws, then nulls every field and detaches the four click listeners.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class PartnerPlanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind depends on this.
   */
  private PartnerPlanActivity target;

  /**
   * These four view fields keep the clickable views so unbind can remove their listeners after it
   * has already nulled the target's fields.
   */
  private View tvWithdrawView;

  private View tvReturnDetailView;

  private View tvInvitePartnerView;

  private View tvBecomeSelfView;

  /**
   * Uses the decor view as root, so it finds the views only once the activity's content view has
   * been set.
   */
  public PartnerPlanActivity_ViewBinding(PartnerPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartnerPlanActivity_ViewBinding(final PartnerPlanActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    View view;
    // For clickable views, the error text names both the field and onViewClicked, since the view
    // serves both.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    // A debounced listener, so a rapid second tap is not passed on as another onViewClicked. p0 is
    // the tapped view, and its id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_detail, "field 'tvReturnDetail' and method 'onViewClicked'");
    target.tvReturnDetail = Utils.castView(view, R.id.tv_return_detail, "field 'tvReturnDetail'", TextView.class);
    tvReturnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_partner, "field 'tvInvitePartner' and method 'onViewClicked'");
    target.tvInvitePartner = Utils.castView(view, R.id.tv_invite_partner, "field 'tvInvitePartner'", TextView.class);
    tvInvitePartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_become_self, "field 'tvBecomeSelf' and method 'onViewClicked'");
    target.tvBecomeSelf = Utils.castView(view, R.id.tv_become_self, "field 'tvBecomeSelf'", TextView.class);
    tvBecomeSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PartnerPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvatar = null;
    target.tvPhone = null;
    target.tvGetMoney = null;
    target.tvWithdraw = null;
    target.tvReturnDetail = null;
    target.iRecyclerView = null;
    target.tvInvitePartner = null;
    target.rlBottom = null;
    target.refreshLayout = null;
    target.tvBecomeSelf = null;

    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvReturnDetailView.setOnClickListener(null);
    tvReturnDetailView = null;
    tvInvitePartnerView.setOnClickListener(null);
    tvInvitePartnerView = null;
    tvBecomeSelfView.setOnClickListener(null);
    tvBecomeSelfView = null;
  }
}
