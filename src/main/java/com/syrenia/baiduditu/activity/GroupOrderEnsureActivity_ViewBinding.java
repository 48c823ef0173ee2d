/*
 * Connects GroupOrderEnsureActivity's fields to its layout in the butterknife style. The
 * constructor finds each required view by id, casts it, and stores it in the activity. Four views
 * get debounced click listeners that forward to target.onViewClicked, and those views are kept
 * here. unbind, which may run once, nulls the activity's fields and removes those listeners.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

/**
 * Binds the views of GroupOrderEnsureActivity and routes rl_sub, rl_add, rl_select_address, tv_submit_order to onViewClicked.
 */
public class GroupOrderEnsureActivity_ViewBinding implements Unbinder {
  private GroupOrderEnsureActivity target;

  private View rlSubView;

  private View rlAddView;

  private View rlSelectAddressView;

  private View tvSubmitOrderView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public GroupOrderEnsureActivity_ViewBinding(GroupOrderEnsureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupOrderEnsureActivity_ViewBinding(final GroupOrderEnsureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type,
    // naming the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_address_hint, "field 'tvAddressHint'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlReceiverInfo = Utils.findRequiredViewAsType(source, R.id.rl_receiver_info, "field 'rlReceiverInfo'", RelativeLayout.class);
    target.ivGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_goods_photo, "field 'ivGoodsPhoto'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'ivSub'", ImageView.class);
    target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edtCount'", EditText.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlGoodsInfo = Utils.findRequiredViewAsType(source, R.id.rl_goods_info, "field 'rlGoodsInfo'", RelativeLayout.class);
    target.tvAllTip = Utils.findRequiredViewAsType(source, R.id.tv_all_tip, "field 'tvAllTip'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The view is found first and cast separately, so the raw view can be kept for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.rl_sub, "field 'rlSub' and method 'onViewClicked'");
    target.rlSub = Utils.castView(view, R.id.rl_sub, "field 'rlSub'", RelativeLayout.class);
    rlSubView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables it, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share one handler, so onViewClicked has to tell them apart by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_address, "field 'rlSelectAddress' and method 'onViewClicked'");
    target.rlSelectAddress = Utils.castView(view, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    rlSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    tvSubmitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupOrderEnsureActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAddressHint = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlReceiverInfo = null;
    target.rlSelectAddress = null;
    target.ivGoodsPhoto = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsCount = null;
    target.ivSub = null;
    target.rlSub = null;
    target.edtCount = null;
    target.ivAdd = null;
    target.rlAdd = null;
    target.rlGoodsInfo = null;
    target.tvAllTip = null;
    target.tvTotalCount = null;
    target.tvTotalPrice = null;
    target.tvSubmitOrder = null;

    // The listeners capture the activity, so removing them lets the views stop referencing it.
    rlSubView.setOnClickListener(null);
    rlSubView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    rlSelectAddressView.setOnClickListener(null);
    rlSelectAddressView = null;
    tvSubmitOrderView.setOnClickListener(null);
    tvSubmitOrderView = null;
  }
}
