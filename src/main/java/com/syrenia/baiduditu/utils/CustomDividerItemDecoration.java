/*
 * Draws divider lines under the items of a RecyclerView. getItemOffsets reserves mDividerHeight
 * pixels below each item, and the drawing pass paints into that gap with the divider drawable, the
 * fill paint, or both when both are set. The constructor overloads choose the source: the theme's
 * listDivider drawable by default, a drawable resource, or a solid color with optional left and
 * right insets. The from value skips leading attached children when drawing.
 */
package com.syrenia.baiduditu.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute read in the base constructor to obtain the platform list divider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private Paint mPaint;

    private int mOrientation;

    /**
     * Default 2px gap when no constructor overrides it; the drawable-resource constructor replaces
     * it with the drawable's intrinsic height.
     */
    private int mDividerHeight = 2;

    private int leftPadding;
    private int rightPadding;

    private int lineCount = 1;//头部分割线的数量
    /**
     * from indexes the currently attached child views, not adapter positions, so after scrolling
     * it skips whichever views are first on screen.
     */
    private int from = 0;//头部不划线数

    public CustomDividerItemDecoration(Context context, int orientation) {
        // Only the two LinearLayoutManager orientations are accepted; any other value throws
        // before a resource is read.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;

        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        // The TypedArray is recycled only after the drawable has been taken from it.
        a.recycle();
    }

    /**
     * 获取从哪里划线 头部不划线数
     *
     * @return int
     */
    public int getFrom() {
        return from;
    }

    /**
     * 设置从哪里开始划线 头部不划线数
     *
     * @param from int
     */
    public void setFrom(int from) {
        this.from = from;
    }

    public CustomDividerItemDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // Drawable.getIntrinsicHeight returns -1 for a drawable without an intrinsic size, so the
        // resource should have a fixed height to produce a positive gap.
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    //与drawableID功能一样
    public CustomDividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        // The color constructors keep the theme drawable set by this() and add a paint, so
        // drawHorizontal draws the drawable and then the filled rectangle over the same bounds.
        this(context, orientation);
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A color of 0 selects the default 0xffdfdfdf, so the value 0 itself can't be chosen.
        if (dividerColor == 0) {
            mPaint.setColor(0xffdfdfdf);
        } else {
            mPaint.setColor(dividerColor);
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 左边留白的分割线
     *
     * @param context       Context
     * @param orientation   int
     * @param leftPadding   int
     * @param dividerHeight int
     * @param dividerColor  int
     */
    public CustomDividerItemDecoration(Context context, int orientation, int leftPadding, int dividerHeight, int dividerColor) {
        this(context, orientation);
        mDividerHeight = dividerHeight;
        // The left inset is added at the start of every line, on top of the parent's left padding.
        this.leftPadding = leftPadding;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (dividerColor == 0) {
            mPaint.setColor(0xffdfdfdf);
        } else {
            mPaint.setColor(dividerColor);
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 左边、右边留白的分割线
     *
     * @param context       Context
     * @param orientation   int
     * @param leftPadding   int
     * @param rightPadding  int
     * @param dividerHeight int
     * @param dividerColor  int
     */
    public CustomDividerItemDecoration(Context context, int orientation, int leftPadding, int rightPadding, int dividerHeight, int dividerColor) {
        this(context, orientation);
        mDividerHeight = dividerHeight;
        this.leftPadding = leftPadding;
        // With parent width 1080, no parent padding, and insets of 32 and 16, each line spans x=32
        // to x=1064.
        this.rightPadding = rightPadding;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (dividerColor == 0) {
            mPaint.setColor(0xffdfdfdf);
        } else {
            mPaint.setColor(dividerColor);
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 获取头部划线的数量
     *
     * @return int
     */
    public int getLineCount() {
        return lineCount;
    }

    /**
     * 设置头部分割线的数量
     *
     * @param lineCount 头部分割线的数量
     */
    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //设置向每个ItemView的底部添加新的空间
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = getLineCount();//头部分割线的数量
        int from = getFrom(); //头部不划线数
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft() + leftPadding;
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight() - rightPadding;
        final int childSize = parent.getChildCount();

        // The loop stops before the last attached child, so with 5 children and from=1, lines are
        // drawn under children 1, 2 and 3, and the final visible view gets space but no line.
        for (int i = from; i < childSize - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin and spans mDividerHeight pixels,
            // filling the gap reserved by getItemOffsets.
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            // mPaint is non-null only after a color constructor has run.
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
