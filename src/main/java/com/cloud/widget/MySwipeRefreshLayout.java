/*
 * Extends SwipeRefreshLayout, tinting the spinner with the accent colour and overriding
 * interception so that a mostly horizontal drag is left to the child views. The DOWN event records
 * the start point. MOVE events compare the horizontal and vertical travel, and once a drag is
 * judged horizontal a per-gesture flag makes every later move pass through until the gesture ends.
 */
package com.cloud.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.R;

/**
 * Pull-to-refresh in the accent colour that leaves mostly horizontal drags (banners, tabs, maps)
 * to its children.
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * The system's minimum travel, in pixels, before a touch counts as a drag.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    /**
     * Latched for the rest of the gesture, so a drag does not switch back to refreshing partway
     * through.
     */
    private boolean horizontalDrag;

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorSchemeResources(R.color.colorAccent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // With a slop of 16, a move of dx 20 and dy 10 is horizontal and goes to the
                // child, while dx 20 and dy 30 is left to the refresh logic.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            default:
                // UP, CANCEL and any other action, including a second finger's down, clear the
                // latch.
                horizontalDrag = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
