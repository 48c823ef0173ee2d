/*
 * A centred, clickable TextView. When its background from XML or style is a plain ColorDrawable,
 * it is replaced by a GradientDrawable of the same colour with 4dp rounded corners.
 */
package com.cloud.widget.shapview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A clickable label drawn as a rounded rectangle in its background colour.
 */
public class RectButton extends AppCompatTextView {

    public RectButton(Context context) {
        this(context, null);
    }

    public RectButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setClickable(true);
        // Only the background present during construction is converted. Other drawable types, no
        // background, or a colour set later all stay square.
        if (getBackground() instanceof ColorDrawable) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(((ColorDrawable) getBackground()).getColor());
            // 4dp converted to pixels, e.g. a radius of 12px at density 3.
            shape.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
            setBackground(shape);
        }
    }
}
