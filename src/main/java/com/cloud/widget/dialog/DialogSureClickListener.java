/*
 * A no-argument callback with a single method, so it can be written as a lambda.
 */
package com.cloud.widget.dialog;

public interface DialogSureClickListener {
    void onSureClick();
}
