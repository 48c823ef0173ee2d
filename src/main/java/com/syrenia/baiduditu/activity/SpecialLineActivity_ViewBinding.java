/*
 * Binds SpecialLineActivity's seven view fields to views found by id in a source view, which is
 * the window's decor view unless one is given. Clicks on tv_cancel, tv_delete and tv_sure go to
 * the activity's onViewClicked(View), which receives the clicked view so it can switch on its id.
 * unbind() may run only once: it clears target first, nulls each bound field and removes the three
 * click listeners, and a second call throws IllegalStateException.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class SpecialLineActivity_ViewBinding implements Unbinder {
    private SpecialLineActivity target;

    /**
     * These three keep the clickable views so unbind() can remove their listeners after the
     * matching activity fields have been nulled.
     */
    private View tvCancelView;
    private View tvDeleteView;
    private View tvSureView;

    public SpecialLineActivity_ViewBinding(SpecialLineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SpecialLineActivity_ViewBinding(final SpecialLineActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        View view;
        // A missing id makes the lookup throw with this text in the message, so the layout must
        // contain tv_cancel, tv_delete and tv_sure as well as the other bound ids.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // The debouncing listener drops clicks that come in quick succession, so a fast double tap
        // on any of the three buttons reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SpecialLineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvCancel = null;
        target.tvDelete = null;
        target.rlBottom = null;
        target.iRecyclerView = null;
        target.tvSure = null;
        target.llDelete = null;

        // Listeners are removed through the saved views because the activity fields that pointed
        // to these views were already nulled above.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
