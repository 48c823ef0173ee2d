package com.cloud.common.inter;

import android.view.View;

import com.cloud.widget.dialog.YDialog;

/**
 * Receives the clicked view together with the dialog, so the handler can dismiss it.
 */
public interface OnDialogClickListener {

    /**
     * @param view   被点击的视图
     * @param dialog 当前对话框
     */
    void onClick(View view, YDialog dialog);
}
