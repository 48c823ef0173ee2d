/*
 * Butter Knife binding for LogoutFirstActivity. It finds the title bar and both buttons in the
 * view tree and stores them in the activity's fields. Both buttons send clicks to
 * onViewClicked(View), through a debouncing listener. unbind clears the fields and listeners, and
 * it may run only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class LogoutFirstActivity_ViewBinding implements Unbinder {
    private LogoutFirstActivity target;
    /**
     * The two buttons are kept here so unbind can remove the listeners that were set on them.
     */
    private View[] clickViews;

    public LogoutFirstActivity_ViewBinding(LogoutFirstActivity target) {
        // With no view given, the window's decor view is the root used for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public LogoutFirstActivity_ViewBinding(final LogoutFirstActivity target, View source) {
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvNotLogout = Utils.findRequiredViewAsType(source, R.id.tv_not_logout, "field 'tvNotLogout'", TextView.class);
        target.tvAgreeLogout = Utils.findRequiredViewAsType(source, R.id.tv_agree_logout, "field 'tvAgreeLogout'", TextView.class);
        clickViews = new View[]{target.tvNotLogout, target.tvAgreeLogout};
        for (View view : clickViews) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        LogoutFirstActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleBar = null;
        target.tvNotLogout = null;
        target.tvAgreeLogout = null;
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
