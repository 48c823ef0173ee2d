/*
 * Assigns DialogMapNavi's four annotated fields from views found by id in its inflated layout, and
 * clears them again on unbind. The single-argument constructor searches inside the target view
 * itself.
 */
package com.syrenia.baiduditu.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class DialogMapNavi_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private DialogMapNavi target;

    public DialogMapNavi_ViewBinding(DialogMapNavi target) {
        this(target, target);
    }

    public DialogMapNavi_ViewBinding(DialogMapNavi target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent or the view has the
        // wrong type.
        target.rvSelectAddress = Utils.findRequiredViewAsType(source, R.id.rv_select_address, "field 'rvSelectAddress'", RecyclerView.class);
        target.rvSelectNavi = Utils.findRequiredViewAsType(source, R.id.rv_select_navi, "field 'rvSelectNavi'", RecyclerView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogMapNavi target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSelectAddress = null;
        target.rvSelectNavi = null;
        target.tvCancel = null;
        target.tvSure = null;
    }
}
