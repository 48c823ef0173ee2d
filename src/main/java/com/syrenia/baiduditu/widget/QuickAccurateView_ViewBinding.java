/*
 * Connects QuickAccurateView's annotated fields to views in its inflated layout and routes clicks
 * on rl_quick and tv_accurate to its onClick. ButterKnife.bind reaches the two-argument
 * constructor, which looks up each required view, casts it and stores it on the target. The two
 * clickable views are kept so that unbind can detach their listeners. unbind nulls every bound
 * field and may be called only once.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class QuickAccurateView_ViewBinding implements Unbinder {
    private QuickAccurateView target;

    private View quickClickView;
    private View accurateClickView;

    public QuickAccurateView_ViewBinding(QuickAccurateView target) {
        // Uses the widget itself as the view tree to search.
        this(target, target);
    }

    public QuickAccurateView_ViewBinding(QuickAccurateView target, View source) {
        this.target = target;

        View view;
        target.tvQuick = Utils.findRequiredViewAsType(source, R.id.tv_quick, "field 'tvQuick'", TextView.class);
        target.tvNoTravel = Utils.findRequiredViewAsType(source, R.id.tv_no_travel, "field 'tvNoTravel'", TextView.class);
        // One lookup serves both the field and the click handler, so the view is fetched untyped
        // first and cast afterwards.
        view = Utils.findRequiredView(source, R.id.tv_accurate, "field 'tvAccurate' and method 'onClick'");
        target.tvAccurate = Utils.castView(view, R.id.tv_accurate, "field 'tvAccurate'", TextView.class);
        accurateClickView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the previous one is
        // handled, then passes the view on so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_quick, "field 'rlQuick' and method 'onClick'");
        target.rlQuick = Utils.castView(view, R.id.rl_quick, "field 'rlQuick'", RelativeLayout.class);
        quickClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    }

    @Override
    public void unbind() {
        QuickAccurateView target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuick = null;
        target.tvNoTravel = null;
        target.tvAccurate = null;
        target.llContainer = null;
        target.rlQuick = null;
        target.ivNew = null;

        accurateClickView.setOnClickListener(null);
        accurateClickView = null;
        quickClickView.setOnClickListener(null);
        quickClickView = null;
    }
}
