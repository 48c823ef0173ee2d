/*
 * A NestedScrollView whose measured height is capped at 900 pixels, whatever height its parent
 * allows. Content taller than that scrolls inside it.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class MyScrollView extends NestedScrollView {

    private Context mContext;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Replaces the parent's height spec outright, so even an EXACTLY or larger limit becomes
        // AT_MOST 900. The value is raw pixels, not dp, so the visible height differs between
        // screen densities.
        try {

            // 高度最多 900px
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(900,
                    View.MeasureSpec.AT_MOST);

        } catch (Exception e) {

            e.printStackTrace();

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
