/*
 * Draws an EditText's hint by hand at the right edge, so a right-aligned field still shows its
 * hint while empty. init must be called after the hint is set. It moves the hint into mHint,
 * clears the built-in hint so it is not drawn twice, and creates the paint; until then onDraw adds
 * nothing. After that, onDraw paints mHint whenever the text is empty, taking its color from the
 * current hint color state.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 将hint清空后自行居右绘制,使文本居右时仍能正常显示提示语
 */

public class FixedCursorEditText extends androidx.appcompat.widget.AppCompatEditText {

    /**
     * Hint captured by init; it stays null until init runs, and the emptiness check in onDraw then
     * skips drawing.
     */
    private CharSequence mHint;
    private Paint mHintPaint;
    private int mCurHintTextColor;

    public FixedCursorEditText(Context context) {
        this(context, null);
    }

    public FixedCursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedCursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init() {
        mHint = getHint();   //获取hint内容
        setHint("");        //清空hint内容

        mHintPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mHintPaint.setTextSize(this.getTextSize());      //设置hint画笔的字号 为 EditText字号
        //这里设置对齐方式为居右
        mHintPaint.setTextAlign(Paint.Align.RIGHT);
        // A new paint keeps the current hint color, which onDraw sets only when it changes.
        mHintPaint.setColor(mCurHintTextColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //当hint不为空 text为空时 重绘hint
        if (!TextUtils.isEmpty(mHint) && TextUtils.isEmpty(getText())) {
            canvas.save();
            ColorStateList colorStates = getHintTextColors(); //取EditText hint的字体颜色
            if (colorStates != null) {
                int currentColor = colorStates.getColorForState(
                        getDrawableState(), 0);
                if (currentColor != mCurHintTextColor) {
                    mCurHintTextColor = currentColor;
                    mHintPaint.setColor(mCurHintTextColor); //设置hint画笔的字体颜色
                }
            }
            //取文字高度的1/2做偏移 实现居中绘制
            Paint.FontMetricsInt fontMetrics = mHintPaint.getFontMetricsInt();
            // Centers the text box vertically. With height 100, top -30 and bottom 8: (100 - 8 -
            // 30) / 2 = 31 is the box top, and 31 + 30 = 61 is the baseline. The glyphs then span
            // 31 to 69, around the middle at 50.
            int baseline = (getHeight() - fontMetrics.bottom + fontMetrics.top) / 2
                    - fontMetrics.top;
            //这里area1为文字偏移位置 设置为控件宽度减去右内边距
            int area1 = getWidth() - getPaddingRight() + getScrollX();
            canvas.drawText(mHint, 0, mHint.length(), area1, baseline, mHintPaint);
            canvas.restore();
        }
    }
}
