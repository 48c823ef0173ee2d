package com.cloud.widget.dialog;

import android.content.Context;
import android.view.Gravity;

/**
 * A YDialog that sits at the bottom of the screen, full width.
 */
public abstract class SheetDialog extends YDialog {

    public SheetDialog(Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
