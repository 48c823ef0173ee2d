package com.syrenia.baiduditu.widget;

import android.view.Gravity;
import android.view.View;

/**
 * The popup of the lists that drop below or pop up above a field.
 */
public class PopupWindowText extends CustomPopupWindow {

    public PopupWindowText(View contentView) {
        super(contentView);
    }

    public void setCancelable(boolean cancelable) {
        setCancel(cancelable);
    }

    /**
     * Shows the popup just above the anchor.
     */
    public void showAsPopUp(View anchor) {
        showAsPopUp(anchor, 0, 0);
    }

    /**
     * Shows the popup above the anchor, moved by xoff and yoff.
     */
    public void showAsPopUp(View anchor, int xoff, int yoff) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + xoff,
                location[1] - contentView.getMeasuredHeight() + yoff);
    }
}
