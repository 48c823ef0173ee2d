package com.cloud.widget.dialog;

import android.widget.EditText;

/**
 * Receives the input view and its text, so a listener can read the text and still change the
 * field.
 */
public interface OnEditDialogClickListener {
    /**
     *
     * @param etCont 输入框
     * @param editCont 输入框内容
     */
    void onEditClick(EditText etCont, String editCont);
}
