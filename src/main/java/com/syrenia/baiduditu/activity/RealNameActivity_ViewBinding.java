/*
 * Binds RealNameActivity's three views from a source view and routes clicks on the photo and
 * submit views to onViewClicked through debouncing listeners; unbind reverses all of it. The
 * one-argument constructor takes the window's decor view as the source, so it can only find the
 * views after the content view is set.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class RealNameActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a second unbind is detected.
     */
    private RealNameActivity target;
    /**
     * Kept so unbind can remove the same listeners it set.
     */
    private View[] clickViews;

    public RealNameActivity_ViewBinding(RealNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
        this.target = target;
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtIdNum = Utils.findRequiredViewAsType(source, R.id.edt_id_num, "field 'edtIdNum'", EditText.class);
        // The photo view is both a field and a click target; tv_submit is looked up only to
        // receive clicks.
        clickViews = new View[]{target.ivPhoto, Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'")};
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
        RealNameActivity target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivPhoto = null;
        target.edtName = null;
        target.edtIdNum = null;
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
