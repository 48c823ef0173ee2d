/*
 * Connects GroupBuyingContentActivity's view fields to the views in its layout and routes its two
 * click targets to onViewClicked. The one-argument constructor binds against the activity's decor
 * view. The two-argument one looks up each id, fails when a view is absent or of the wrong type,
 * and assigns the view to its field. unbind reverses this by nulling every field and removing both
 * click listeners, and it may run only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class GroupBuyingContentActivity_ViewBinding implements Unbinder {
  private GroupBuyingContentActivity target;

  /**
   * Held so unbind can remove the listener set on this view.
   */
  private View llCompareClickView;

  private View tvBuyClickView;

  @UiThread
  public GroupBuyingContentActivity_ViewBinding(GroupBuyingContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyingContentActivity_ViewBinding(final GroupBuyingContentActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is absent from the source
    // or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    View view;
    // ll_compare is both a bound field and a click target, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_compare, "field 'llCompare' and method 'onViewClicked'");
    target.llCompare = Utils.castView(view, R.id.ll_compare, "field 'llCompare'", LinearLayout.class);
    llCompareClickView = view;
    // DebouncingOnClickListener drops a click that follows an accepted one too quickly, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    target.tvSellCount = Utils.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tvSellCount'", TextView.class);
    target.tvRuleTip = Utils.findRequiredViewAsType(source, R.id.tv_rule_tip, "field 'tvRuleTip'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count_2, "field 'tvCount2'", TextView.class);
    target.tvMaxBuy = Utils.findRequiredViewAsType(source, R.id.tv_max_buy, "field 'tvMaxBuy'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.webGoods = Utils.findRequiredViewAsType(source, R.id.web_goods, "field 'webGoods'", WebView.class);
    // tv_buy gets the same treatment as ll_compare: one lookup serves the field, the debounced
    // listener and unbind.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyingContentActivity target = this.target;
    // Clearing target first makes a second call fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCount = null;
    target.llCompare = null;
    target.tvPrice1 = null;
    target.tvOldPrice = null;
    target.tvCountDown = null;
    target.llTime = null;
    target.tvGoodsName = null;
    target.tvTotalCount = null;
    target.tvPrice2 = null;
    target.tvSellCount = null;
    target.tvRuleTip = null;
    target.tvCount2 = null;
    target.tvMaxBuy = null;
    target.tvTime = null;
    target.webGoods = null;
    target.tvBuy = null;
    target.bannerGoods = null;

    // The listeners are removed so these views stop referring to the activity through them.
    llCompareClickView.setOnClickListener(null);
    llCompareClickView = null;
    tvBuyClickView.setOnClickListener(null);
    tvBuyClickView = null;
  }
}
