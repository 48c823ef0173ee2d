/*
 * Butter Knife binding for LogoutSecondActivity. It finds the phone label, code field and code
 * button and stores them in the activity's fields. The code button and tv_sure both send clicks to
 * onViewClicked(View) through a debouncing listener. tv_sure is looked up only to attach that
 * listener. unbind clears the fields and listeners, and a second call throws.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class LogoutSecondActivity_ViewBinding implements Unbinder {
    private LogoutSecondActivity target;
    private View[] clickViews;

    public LogoutSecondActivity_ViewBinding(LogoutSecondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogoutSecondActivity_ViewBinding(final LogoutSecondActivity target, View source) {
        this.target = target;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        // tv_sure has no field in the activity, so it is held only in this array and is reachable
        // for unbind only from here.
        clickViews = new View[]{target.tvGetCode, Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'")};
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
        LogoutSecondActivity target = this.target;
        // Guards against unbinding twice, after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvPhone = null;
        target.edtCode = null;
        target.tvGetCode = null;
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
