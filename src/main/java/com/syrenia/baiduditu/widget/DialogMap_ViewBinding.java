/*
 * Assigns DialogMap's three option TextViews by id and gives each a debouncing click listener that
 * forwards to onViewClicked, so all three share one handler that tells them apart by view id. The
 * clicked views are also kept here so that unbind can detach the listeners as well as clear the
 * fields.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class DialogMap_ViewBinding implements Unbinder {
    private DialogMap target;

    /**
     * Held only so unbind can remove the listeners; the target's own fields are cleared
     * separately.
     */
    private View baiduMapView;
    private View gaodeMapView;
    private View tengxunMapView;

    public DialogMap_ViewBinding(DialogMap target) {
        this(target, target);
    }

    /**
     * target is final because the anonymous listeners capture it.
     */
    public DialogMap_ViewBinding(final DialogMap target, View source) {
        this.target = target;

        View view;
        // Finding and casting are separate steps so one view serves as both the field and the
        // click source; the description names both uses in any failure message.
        view = Utils.findRequiredView(source, R.id.tv_baidu_map, "field 'tvBaiduMap' and method 'onViewClicked'");
        target.tvBaiduMap = Utils.castView(view, R.id.tv_baidu_map, "field 'tvBaiduMap'", TextView.class);
        baiduMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gaode_map, "field 'tvGaodeMap' and method 'onViewClicked'");
        target.tvGaodeMap = Utils.castView(view, R.id.tv_gaode_map, "field 'tvGaodeMap'", TextView.class);
        gaodeMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tengxun_map, "field 'tvTengxunMap' and method 'onViewClicked'");
        target.tvTengxunMap = Utils.castView(view, R.id.tv_tengxun_map, "field 'tvTengxunMap'", TextView.class);
        tengxunMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws because the first call already set target to null.
        DialogMap target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBaiduMap = null;
        target.tvGaodeMap = null;
        target.tvTengxunMap = null;

        // Removing each listener drops the view's reference to a listener that captures target.
        baiduMapView.setOnClickListener(null);
        baiduMapView = null;
        gaodeMapView.setOnClickListener(null);
        gaodeMapView = null;
        tengxunMapView.setOnClickListener(null);
        tengxunMapView = null;
    }
}
