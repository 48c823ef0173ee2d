/*
 * A LinearLayout that claims every touch gesture starting on it, so taps do not pass through to
 * views or parents behind it.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class MyLinear extends LinearLayout {
    public MyLinear(Context context) {
        this(context, null, 0);
    }

    public MyLinear(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN makes this view the target for the rest of the gesture.
        // The later move and up events then go to the normal LinearLayout handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
        }
        return super.onTouchEvent(event);
    }
}
