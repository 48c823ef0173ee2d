/*
 * Connects SetPayPasswordActivity's six view fields to layout views by id. It also routes taps on
 * the get-code and sure buttons to the activity's onViewClicked through debounced listeners. The
 * one-argument constructor searches from the window's decor view. unbind nulls the target, every
 * field and both listeners; a second call throws IllegalStateException.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
    private SetPayPasswordActivity target;
    private View[] clickViews;

    public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetPayPasswordActivity_ViewBinding(final SetPayPasswordActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // mismatched layout fails here at binding rather than later on use.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", EditText.class);
        // tvGetCode reuses the field just bound, while tv_sure has no field and is looked up only
        // for its click handler; the array keeps both so unbind can detach them.
        clickViews = new View[]{target.tvGetCode, Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'")};
        for (View view : clickViews) {
            // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on sure
            // submits once.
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
        SetPayPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind fail at the check above.
        this.target = null;
        target.titleBar = null;
        target.tvPhone = null;
        target.edtCode = null;
        target.tvGetCode = null;
        target.edtPassword = null;
        target.edtConfirmPassword = null;
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
