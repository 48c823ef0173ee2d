/*
 * Binds WithdrawResultView's title and content TextViews from the inflated layout and releases
 * them in unbind.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class WithdrawResultView_ViewBinding implements Unbinder {
    private WithdrawResultView target;

    public WithdrawResultView_ViewBinding(WithdrawResultView target) {
        this(target, target);
    }

    public WithdrawResultView_ViewBinding(WithdrawResultView target, View source) {
        this.target = target;

        // Both ids are required; a missing or mistyped view makes the lookup fail during
        // construction.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        WithdrawResultView target = this.target;
        // Guards against a second unbind, which throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
    }
}
