/*
 * A LinearLayout subclass that adds no behaviour of its own: each constructor passes its arguments
 * straight to the matching LinearLayout constructor, so it inflates from XML and lays out exactly
 * like a plain LinearLayout.
 */
package com.cloud.widget.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that layouts use for clickable rows.
 */
public class BaseLinearLayout extends LinearLayout {
    public BaseLinearLayout(Context context) {
        super(context);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
