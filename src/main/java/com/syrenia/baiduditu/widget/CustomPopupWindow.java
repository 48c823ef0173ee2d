package com.syrenia.baiduditu.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup around a ready content view. initPopupWindow(0) sizes it to its content, (1) makes it as
 * wide as the screen. It never takes the focus from the field being typed in; a cancelable one
 * closes on a touch outside it.
 */
public class CustomPopupWindow {
    protected final View contentView;
    protected PopupWindow mPopupWindow;
    protected boolean cancelable = true;

    public CustomPopupWindow(View contentView) {
        this.contentView = contentView;
    }

    public void initPopupWindow(int type) {
        int width = type == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        mPopupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        applyCancelable();
    }

    public void setCancel(boolean cancelable) {
        this.cancelable = cancelable;
        applyCancelable();
    }

    protected void applyCancelable() {
        if (mPopupWindow == null) return;
        mPopupWindow.setOutsideTouchable(cancelable);
    }

    public PopupWindow getmPopupWindow() {
        return mPopupWindow;
    }

    public void showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        mPopupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) mPopupWindow.dismiss();
    }
}
