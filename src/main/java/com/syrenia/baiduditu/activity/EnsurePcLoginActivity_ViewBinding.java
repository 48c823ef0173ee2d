/*
 * Connects the web-login confirmation screen's layout to EnsurePcLoginActivity. The constructor
 * assigns five view fields and gives the close, login and cancel buttons debounced listeners, each
 * calling the activity's onViewClicked. unbind reverses this once: it nulls the fields, then
 * removes the three listeners.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class EnsurePcLoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind checks it to reject a second call.
     */
    private EnsurePcLoginActivity target;

    /**
     * The three clickable views are kept only so unbind can detach their listeners.
     */
    private View tvCloseView;
    private View tvLoginView;
    private View tvCancelLoginView;

    public EnsurePcLoginActivity_ViewBinding(EnsurePcLoginActivity target) {
        // Looks up views under the window's decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public EnsurePcLoginActivity_ViewBinding(final EnsurePcLoginActivity target, View source) {
        this.target = target;

        // Each button is found untyped, cast into its field, stored, and given a listener. The
        // same View object serves all three uses.
        View view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        tvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view1, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_cancel_login, "field 'tvCancelLogin' and method 'onViewClicked'");
        target.tvCancelLogin = Utils.castView(view2, R.id.tv_cancel_login, "field 'tvCancelLogin'", TextView.class);
        tvCancelLoginView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two panels are bound without listeners. The activity toggles their visibility when
        // the login turns invalid.
        target.llLoginEnsure = Utils.findRequiredViewAsType(source, R.id.ll_login_ensure, "field 'llLoginEnsure'", LinearLayout.class);
        target.llLoginInvalid = Utils.findRequiredViewAsType(source, R.id.ll_login_invalid, "field 'llLoginInvalid'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EnsurePcLoginActivity target = this.target;
        // Nulling the target first means a repeated unbind throws here instead of touching the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvClose = null;
        target.tvLogin = null;
        target.tvCancelLogin = null;
        target.llLoginEnsure = null;
        target.llLoginInvalid = null;

        // The listeners captured the activity, so they are removed to drop the views' reference to
        // it before the stored views are cleared.
        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvCancelLoginView.setOnClickListener(null);
        tvCancelLoginView = null;
    }
}
