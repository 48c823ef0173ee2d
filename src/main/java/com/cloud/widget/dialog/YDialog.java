/*
 * Wraps an android.app.Dialog around a subclass's content view. The constructor inflates the
 * layout, sets it as the content of an untitled dialog on a transparent window, and places the
 * window by getGravity, filling the width only when that is Gravity.BOTTOM. Subclasses give the
 * layout id and wire their views in initView, which this class itself never calls. show and
 * dismiss forward to the wrapped dialog.
 */
package com.cloud.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the library's dialogs: inflates provideLayoutId into _Layout and shows it in a
 * borderless dialog placed by getGravity. Subclasses wire their views in initView.
 */
public abstract class YDialog implements DialogInter {

    protected Context _context;
    protected View _Layout;
    protected android.app.Dialog _dialog;

    public YDialog(Context context) {
        _context = context;
        // provideLayoutId and getGravity run inside this constructor, before any subclass field
        // has been assigned, so overrides must return constants and must not read subclass state.
        _Layout = LayoutInflater.from(context).inflate(provideLayoutId(), null);
        _dialog = new android.app.Dialog(context);
        _dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        _dialog.setContentView(_Layout);
        Window window = _dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getGravity());
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom sheets stretch to the screen width; every other gravity keeps the content's
            // own width.
            params.width = getGravity() == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public abstract int provideLayoutId();

    protected abstract void initView(View rootView);

    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Applies one flag to both the back key and touches outside the window, so the two can't
     * differ.
     */
    public void setCancelable(boolean cancelable) {
        _dialog.setCancelable(cancelable);
        _dialog.setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public DialogInter show() {
        _dialog.show();
        return this;
    }

    @Override
    public void dismiss() {
        // The isShowing check makes a second dismiss, or a dismiss before show, do nothing.
        if (_dialog.isShowing()) {
            _dialog.dismiss();
        }
    }
}
