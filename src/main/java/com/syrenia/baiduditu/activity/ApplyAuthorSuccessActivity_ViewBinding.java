/*
 * Binds ApplyAuthorSuccessActivity's title bar and go-to-see button from a root view and forwards
 * debounced button clicks to onViewClicked. By default the root is the activity window's decor
 * view, so the content view must be set before construction. unbind clears both fields and the
 * click listener, and a second call throws.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class ApplyAuthorSuccessActivity_ViewBinding implements Unbinder {
    private ApplyAuthorSuccessActivity target;

    private View view7f0a060e;

    @UiThread
    public ApplyAuthorSuccessActivity_ViewBinding(ApplyAuthorSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyAuthorSuccessActivity_ViewBinding(final ApplyAuthorSuccessActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view raises an error naming the field instead of leaving it
        // null.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.tv_go_to_see, "field 'tvGoToSee' and method 'onViewClicked'");
        target.tvGoToSee = Utils.castView(view, R.id.tv_go_to_see, "field 'tvGoToSee'", TextView.class);
        // Retained only so unbind can later detach the listener.
        view7f0a060e = view;
        // Rapid repeat taps are collapsed, so the authorization screen is not launched twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyAuthorSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind hits the check above.
        this.target = null;

        target.titleBar = null;
        target.tvGoToSee = null;

        // Detaching the listener releases its captured reference to the activity.
        view7f0a060e.setOnClickListener(null);
        view7f0a060e = null;
    }
}
