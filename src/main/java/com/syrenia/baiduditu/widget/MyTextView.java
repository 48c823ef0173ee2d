/*
 * A TextView that always reports itself as focused.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs,
                      int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns true whatever the real focus state is, so any TextView logic that checks isFocused
     * on this view sees it as focused.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
