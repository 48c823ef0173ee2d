// Stand-in for ShadowLayout (com.lihang, no registry serves it): a FrameLayout that draws a soft
// shadow behind a rounded white card, with its child laid out on the card.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float shadowRadius;
    private final float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        shadowRadius = 5 * density;
        cornerRadius = 8 * density;
        // The shadow layer needs software drawing; the card leaves room for the shadow around it.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        int pad = (int) shadowRadius;
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
        cardPaint.setColor(Color.WHITE);
        cardPaint.setShadowLayer(shadowRadius, 0, shadowRadius / 3, Color.argb(60, 0, 0, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, cardPaint);
        super.onDraw(canvas);
    }
}
