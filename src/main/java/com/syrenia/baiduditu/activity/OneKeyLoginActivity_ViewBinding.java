/*
 * Wires the login screen's views: the constructor looks up the five views by id into the
 * activity's fields. It also gives the four login buttons a debouncing listener that forwards to
 * onViewClicked. unbind reverses both, and a second unbind throws.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class OneKeyLoginActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is what makes a repeated unbind throw.
     */
    private OneKeyLoginActivity target;
    /**
     * Keeps the very views that got listeners, so unbind can detach them without another lookup.
     */
    private View[] clickViews;

    public OneKeyLoginActivity_ViewBinding(OneKeyLoginActivity target) {
        // Uses the window's decor view as the root to search, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public OneKeyLoginActivity_ViewBinding(final OneKeyLoginActivity target, View source) {
        this.target = target;
        // A required lookup throws if the id is missing from the layout or the view has another
        // type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvOneKeyLogin = Utils.findRequiredViewAsType(source, R.id.tv_one_key_login, "field 'tvOneKeyLogin'", TextView.class);
        target.tvPhoneLogin = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
        target.tvPasswordLogin = Utils.findRequiredViewAsType(source, R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
        target.tvWechatLogin = Utils.findRequiredViewAsType(source, R.id.tv_wechat_login, "field 'tvWechatLogin'", TextView.class);
        clickViews = new View[]{target.tvOneKeyLogin, target.tvPhoneLogin, target.tvPasswordLogin, target.tvWechatLogin};
        for (View view : clickViews) {
            // Butterknife's DebouncingOnClickListener ignores a click that arrives before the
            // previous one has been handled on the main thread. This keeps a fast double tap from,
            // for example, starting onePass twice.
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
        OneKeyLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleBar = null;
        target.tvOneKeyLogin = null;
        target.tvPhoneLogin = null;
        target.tvPasswordLogin = null;
        target.tvWechatLogin = null;
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
