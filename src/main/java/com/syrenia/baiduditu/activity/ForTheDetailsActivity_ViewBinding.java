/*
 * Wires ForTheDetailsActivity's ten view fields to views in a layout by id, and clears them on
 * unbind. It sets no click handlers, so unbind only has fields to reset. The one-argument
 * constructor looks up views under the activity's decor view, so the content view must already be
 * set.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class ForTheDetailsActivity_ViewBinding implements Unbinder {
  private ForTheDetailsActivity target;

  public ForTheDetailsActivity_ViewBinding(ForTheDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForTheDetailsActivity_ViewBinding(ForTheDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of a different type, fails at once with a
    // message naming the field, instead of leaving the field null.
    target.ivGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_goods_photo, "field 'ivGoodsPhoto'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOrderTips = Utils.findRequiredViewAsType(source, R.id.tv_order_tips, "field 'tvOrderTips'", TextView.class);
    target.tvExpressTips = Utils.findRequiredViewAsType(source, R.id.tv_express_tips, "field 'tvExpressTips'", TextView.class);
    target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.tv_express_no, "field 'tvExpressNo'", TextView.class);
    target.rlExpressNo = Utils.findRequiredViewAsType(source, R.id.rl_express_no, "field 'rlExpressNo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ForTheDetailsActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null. After unbind every bound
    // field is null, so the activity must not touch its views afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsPhoto = null;
    target.tvGoodsName = null;
    target.tvGoodsCount = null;
    target.tvPoint = null;
    target.tvOrderNo = null;
    target.tvDate = null;
    target.tvOrderTips = null;
    target.tvExpressTips = null;
    target.tvExpressNo = null;
    target.rlExpressNo = null;
  }
}
