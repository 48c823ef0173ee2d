/*
 * Keeps a single app-wide progress dialog in a static field. Each show first dismisses and forgets
 * any existing dialog, then builds a new untitled, transparent-background dialog from a layout and
 * records it before showing it. dismissProgressDialog tolerates a dialog whose window is already
 * gone, and it always clears the field.
 */
package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cloud.R;

/**
 * The one blocking progress dialog of the app: showing a new one replaces the old one.
 */
public class Dialog {

    /**
     * Holds the dialog, and through it its context, until dismissProgressDialog runs, so a screen
     * that showed it should dismiss it before it is destroyed.
     */
    private static android.app.Dialog progressDialog;

    public static void showProgressingDialog(Context context) {
        showProgressingDialog(context, true);
    }

    public static void showProgressingDialog(Context context, boolean cancelable) {
        showProgressingDialog(context, context.getString(R.string.loading), cancelable);
    }

    public static void showProgressingDialog(Context context, String message, boolean cancelable) {
        // A finishing activity's window is about to go away, so no dialog is attached to it.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Replaces rather than stacks: only the newest dialog is ever referenced.
        dismissProgressDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.cloud_progress_dialog, null);
        ((TextView) view.findViewById(R.id.tv_progress_msg)).setText(message);
        android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        // Cancelable refers only to the back key. Touches outside never close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        // Recorded before show, so a dismiss triggered during showing still finds it.
        progressDialog = dialog;
        dialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // its window is already gone with its activity
            }
            // Cleared even when dismiss threw, so the next show starts from an empty state.
            progressDialog = null;
        }
    }
}
