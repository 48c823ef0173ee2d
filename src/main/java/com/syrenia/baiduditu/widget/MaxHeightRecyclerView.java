/*
 * Caps a RecyclerView's height at a dimension read from XML by turning the height spec into an
 * AT_MOST limit during measurement. The limit is read only by the constructors that take
 * attributes. The Context-only constructor leaves it at 0, which means no cap.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenia.baiduditu.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightRecyclerView);
        // Reads index 0 of the styleable, with the current field value 0 as the default.
        // getLayoutDimension also accepts match_parent and wrap_content, which come back negative
        // and, like 0, disable the cap.
        mMaxHeight = typedArray.getLayoutDimension(
                0, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int heightMeasureSpec = heightSpec;
        // The parent's spec is replaced outright. With a 300 px cap and a parent offering exactly
        // 500 px, the list measures with AT_MOST 300 and ends up at most 300 px tall, or shorter
        // if its items need less.
        if (mMaxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, heightMeasureSpec);
    }
}
