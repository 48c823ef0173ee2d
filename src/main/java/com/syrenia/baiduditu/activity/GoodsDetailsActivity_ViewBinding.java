/*
 * Connects GoodsDetailsActivity's annotated fields to views in its layout and wires its click
 * handler to the exchange button. The constructor looks up each id under the source view,
 * requiring the view to exist and have the expected type, and assigns it to the activity. The
 * exchange view is also kept so unbind can detach its listener. unbind may run once: it drops the
 * stored target, nulls every bound field and removes that listener.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    private GoodsDetailsActivity target;

    /**
     * The exchange view, held only so unbind can remove its click listener.
     */
    private View view2131363312;

    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content must already be
        // inflated when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", BGABanner.class);
        target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPointsCount = Utils.findRequiredViewAsType(source, R.id.tv_points_count, "field 'tvPointsCount'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvRepertory = Utils.findRequiredViewAsType(source, R.id.tv_repertory, "field 'tvRepertory'", TextView.class);
        target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", LinearLayout.class);
        target.webGoods = Utils.findRequiredViewAsType(source, R.id.web_goods, "field 'webGoods'", WebView.class);
        // Fetched as a plain View first because the same instance is both cast into the field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
        target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
        view2131363312 = view;
        // The debouncing listener ignores clicks that follow too closely on a previous one, then
        // calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rlExchange = Utils.findRequiredViewAsType(source, R.id.rl_exchange, "field 'rlExchange'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        // A second call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.bannerGoods = null;
        target.tvCurrent = null;
        target.rlBanner = null;
        target.tvGoodsName = null;
        target.tvPointsCount = null;
        target.tvGoodsPrice = null;
        target.tvRepertory = null;
        target.rlGoods = null;
        target.webGoods = null;
        target.tvExchange = null;
        target.rlExchange = null;

        // Detaches the listener so the button no longer refers back to the activity.
        view2131363312.setOnClickListener(null);
        view2131363312 = null;
    }
}
