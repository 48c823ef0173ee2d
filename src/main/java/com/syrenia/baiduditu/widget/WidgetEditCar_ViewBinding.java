/*
 * Assigns WidgetEditCar's three annotated fields from the inflated layout when ButterKnife.bind
 * runs, and clears them again in unbind; there are no click handlers to attach.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class WidgetEditCar_ViewBinding implements Unbinder {
    private WidgetEditCar target;

    public WidgetEditCar_ViewBinding(WidgetEditCar target) {
        this(target, target);
    }

    /**
     * Each lookup fails if the id is absent or the view has the wrong type, so the layout must
     * contain all three views.
     */
    public WidgetEditCar_ViewBinding(WidgetEditCar target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    }

    @Override
    public void unbind() {
        WidgetEditCar target = this.target;
        // Because the target is cleared first, a repeated unbind throws instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edtContent = null;
        target.ivNext = null;
    }
}
