/*
 * A two-button message dialog that sets itself up and appears entirely inside its constructor: it
 * fills the message and the confirm label, wires both buttons, applies cancelability, then calls
 * show.
 */
package com.cloud.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cloud.R;
import com.cloud.common.inter.OnDialogClickListener;

/**
 * A message with cancel and confirm buttons; it shows itself when made. Confirm dismisses and
 * calls the listener, cancel only dismisses.
 */
public class YNormalDialog extends YDialog {

    private final OnDialogClickListener listener;

    public YNormalDialog(Context context, String message, String sureText, OnDialogClickListener listener, boolean cancelable) {
        super(context);
        this.listener = listener;
        ((TextView) _Layout.findViewById(R.id.tv_content)).setText(message);
        ((TextView) _Layout.findViewById(R.id.tv_sure)).setText(sureText);
        // YDialog does not call initView, so it has to be called here.
        initView(_Layout);
        setCancelable(cancelable);
        show();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.cloud_normal_dialog;
    }

    @Override
    protected void initView(View rootView) {
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // The dialog is already dismissed when the listener runs. With a null listener,
            // confirm behaves exactly like cancel.
            dismiss();
            if (listener != null) {
                listener.onClick(v, this);
            }
        });
    }
}
