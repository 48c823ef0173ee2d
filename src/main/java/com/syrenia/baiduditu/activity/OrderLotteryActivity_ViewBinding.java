/*
 * Binds the prize, receiver and address views of OrderLotteryActivity, and routes clicks on the
 * address row and the confirm button to its onViewClicked. The two clickable views are kept in
 * fields so unbind can detach their listeners as well as nulling the activity's fields.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class OrderLotteryActivity_ViewBinding implements Unbinder {
  private OrderLotteryActivity target;

  /**
   * Held only so unbind can remove the click listener from this exact view.
   */
  private View rlSelectAddressView;

  private View tvEnsureView;

  public OrderLotteryActivity_ViewBinding(OrderLotteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderLotteryActivity_ViewBinding(final OrderLotteryActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_goods_photo, "field 'ivGoodsPhoto'", RoundImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_address_hint, "field 'tvAddressHint'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlReceiverInfo = Utils.findRequiredViewAsType(source, R.id.rl_receiver_info, "field 'rlReceiverInfo'", RelativeLayout.class);
    // Fetched as a plain View first so the same instance can be both cast into the field and given
    // the click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_select_address, "field 'rlSelectAddress' and method 'onViewClicked'");
    target.rlSelectAddress = Utils.castView(view, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    rlSelectAddressView = view;
    // Butter Knife's debouncing listener drops a click that follows another too closely, which
    // keeps a double tap from opening the address book twice or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is wired the same way as the address row, to the same onViewClicked,
    // which then tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderLotteryActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivGoodsPhoto = null;
    target.tvGoodsName = null;
    target.tvGoodsCount = null;
    target.tvNumber = null;
    target.tvAddressHint = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlReceiverInfo = null;
    target.rlSelectAddress = null;
    target.tvEnsure = null;

    // Detaches the anonymous listeners, which capture target, so the views no longer call into the
    // activity after unbinding.
    rlSelectAddressView.setOnClickListener(null);
    rlSelectAddressView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
