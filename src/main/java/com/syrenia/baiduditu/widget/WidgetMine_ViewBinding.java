/*
 * Fills WidgetMine's four annotated fields from the inflated layout and nulls them in unbind,
 * which may run only once.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class WidgetMine_ViewBinding implements Unbinder {
    private WidgetMine target;

    public WidgetMine_ViewBinding(WidgetMine target) {
        this(target, target);
    }

    public WidgetMine_ViewBinding(WidgetMine target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        // The divider needs no cast, so it is fetched as a plain View.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    public void unbind() {
        WidgetMine target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Unbind leaves the views in the layout; it only drops the widget's references to them.
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.line = null;
    }
}
