/*
 * Attaches SignInActivity's view fields to views looked up by id inside a source view, which
 * defaults to the window's decor view, and sends clicks on tv_sign_in to the activity's
 * no-argument onViewClicked() through a debouncing listener. unbind() reverses this by nulling
 * every bound field and removing that listener. It can succeed only once, because it clears target
 * first, and a second call finds target null and throws IllegalStateException.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class SignInActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); a null value marks the bindings as already
     * cleared.
     */
    private SignInActivity target;

    /**
     * Keeps the tv_sign_in view on its own so unbind() can still detach its click listener after
     * target.tvSignIn has been nulled.
     */
    private View tvSignInView;

    public SignInActivity_ViewBinding(SignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvSignInDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_day, "field 'tvSignInDay'", TextView.class);
        target.tvSignInPoints = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_points, "field 'tvSignInPoints'", TextView.class);
        target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
        target.rvDay = Utils.findRequiredViewAsType(source, R.id.rv_day, "field 'rvDay'", RecyclerView.class);
        View view;
        // Each required lookup throws if the id is not found in source and quotes this text in the
        // error, so a layout without tv_sign_in fails here rather than at a later click.
        view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
        target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
        tvSignInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.llCalendar = Utils.findRequiredViewAsType(source, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
        target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
        target.llMoreTask = Utils.findRequiredViewAsType(source, R.id.ll_more_task, "field 'llMoreTask'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SignInActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvSignInDay = null;
        target.tvSignInPoints = null;
        target.rvWeek = null;
        target.rvDay = null;
        target.tvSignIn = null;
        target.tvMonth = null;
        target.llCalendar = null;
        target.rvTask = null;
        target.llMoreTask = null;

        tvSignInView.setOnClickListener(null);
        tvSignInView = null;
    }
}
