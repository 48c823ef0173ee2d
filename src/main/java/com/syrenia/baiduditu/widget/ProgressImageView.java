/*
 * An image view that shades its lower part and prints a centred percentage while progress is below
 * 100; at 100 it draws just the image.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with an upload progress cover: below 100 % the part not yet sent is shaded and the
 * percentage is written in the middle. setProgress may be called from any thread.
 */
public class ProgressImageView extends AppCompatImageView {
    private final Paint coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private volatile int progress = 100;

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverPaint.setColor(Color.parseColor("#99000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 130 becomes 100; postInvalidate schedules the redraw on the UI
        // thread, which lets background upload callbacks call it.
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read once so the shade and the label use one value even if setProgress runs during the
        // draw.
        int p = progress;
        if (p >= 100) return;
        // Example: height 200 and p 25 give coveredTop 50, so rows 50 to 200 are shaded.
        float coveredTop = getHeight() * p / 100f;
        canvas.drawRect(0, coveredTop, getWidth(), getHeight(), coverPaint);
        // Subtracting half of descent plus ascent (ascent is negative) puts the text's visual
        // centre on the view's centre.
        canvas.drawText(p + "%", getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
