/*
 * Extends FlexboxLayoutManager so that layout params of any ViewGroup type passed to
 * generateLayoutParams become FlexboxLayoutManager.LayoutParams. The constructors only pass their
 * arguments on.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

public class MyFlexBoxLayoutManager extends FlexboxLayoutManager {
    public MyFlexBoxLayoutManager(Context context) {
        super(context);
    }

    //flexDirection，表示 flex 元素的排列方向
    public MyFlexBoxLayoutManager(Context context, int flexDirection) {
        super(context, flexDirection);
    }

    //flexWrap，表示 flex 元素是否换行
    public MyFlexBoxLayoutManager(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
    }


    /**
     * 按传入参数的类型转换为 FlexboxLayoutManager.LayoutParams
     **/
    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Tests the most specific type first. RecyclerView.LayoutParams is itself a
        // MarginLayoutParams, so checking in the other order would route it to the margin
        // constructor instead of its own.
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            return new FlexboxLayoutManager.LayoutParams((RecyclerView.LayoutParams) layoutParams);
        } else if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            return new FlexboxLayoutManager.LayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
        } else {
            // Plain LayoutParams carry only width and height, so only those can be copied.
            return new FlexboxLayoutManager.LayoutParams(layoutParams);
        }
    }
}
