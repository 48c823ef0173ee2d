/*
 * Scales the layout to 108% over 200 ms when it gains focus and back to 100% when it loses focus,
 * after the base class has handled the change. The view property animator scales around the view's
 * pivot, which defaults to its center. A new scale animation replaces one still running on the
 * same properties, so quick focus changes do not stack.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

/**
 * 获取焦点时放大，失去焦点时还原
 */
public class FocusRelativeLayout extends RelativeLayout {

    public FocusRelativeLayout(Context context) {
        super(context);
    }

    public FocusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            scaleUp();
        } else {
            scaleDown();
        }
    }

    private void scaleUp() {
        ViewCompat.animate(this).setDuration(200)
                .scaleX(1.08f).scaleY(1.08f)
                .start();
    }

    private void scaleDown() {
        ViewCompat.animate(this).setDuration(200)
                .scaleX(1.0f).scaleY(1.0f)
                .start();
    }

}
