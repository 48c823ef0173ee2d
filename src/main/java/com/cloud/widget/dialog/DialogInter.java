/*
 * A dismissable dialog whose show returns the dialog itself, so calls can be chained.
 */
package com.cloud.widget.dialog;

public interface DialogInter {
    void dismiss();

    DialogInter show();
}
