/*
 * A CoordinatorLayout behavior that treats any sibling implementing NestedScrollingChild as its
 * dependency and keeps only a weak reference to it. When a nested scroll starts, it records the
 * child's height and background color. That step requires the child's background to be a
 * ColorDrawable, or the cast throws ClassCastException. Nested scroll events are passed to the
 * base class and logged with their vertical amount.
 */
package com.cloud.widget.behavior;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;

import java.lang.ref.WeakReference;

public class ColorBehavior extends CoordinatorLayout.Behavior {
    private int childBgColor;
    private int childHeight;
    private WeakReference<View> dependentView;
    private int dyTotal = 0;
    public ColorBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child,
                                   View dependency) {
        // Every NestedScrollingChild sibling matches, so with several the reference ends up
        // pointing at whichever was checked last.
        if (dependency instanceof NestedScrollingChild) {
            dependentView = new WeakReference<>(dependency);
            return true;
        }
        return false;
    }
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       View child, View directTargetChild, View target, int axes) {
        childHeight = child.getHeight();
        // The child must have a plain color background; any other drawable type fails this cast.
        ColorDrawable childBg = (ColorDrawable) child.getBackground();
        childBgColor = childBg.getColor();
        // Returning true accepts nested scrolls on every axis, so vertical and horizontal scrolls
        // both reach onNestedScroll.
        return true;
    }
    @Override
    public void  onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                                int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout,child,target,dxConsumed,dyConsumed,
                dxUnconsumed,dyUnconsumed);
        // 正数表示向上滑动的像素
        // 负数表示向下滑动的像素
        Log.d("ColorBehavior", "dyConsumed:" + dyConsumed);
    }


    /**
     * dependentView stays null until layoutDependsOn has matched a dependency, and get() returns
     * null once that view has been garbage-collected.
     */
    private View getDependentView() {
        return dependentView.get();
    }

}
