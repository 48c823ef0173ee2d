/*
 * Spaces grid cells apart and paints that spacing. getItemOffsets reserves space pixels between
 * columns and above every row after the first. onDraw fills a band above each child, and one to
 * its right, with the colour resource. The span count comes from a GridLayoutManager, otherwise it
 * is one column.
 */
package com.cloud.widget.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of space pixels between the cells of a grid, filled with the colour resource.
 */
public class RecycleGridDivider extends RecyclerView.ItemDecoration {
    private final int space;
    private final int colorRes;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleGridDivider(int space, int colorRes) {
        this.space = space;
        this.colorRes = colorRes;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any other layout manager is treated as a single column, so cells get no side gaps.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        // A view being removed reports a negative position; it keeps whatever offsets outRect
        // already holds.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same width in total, so the cells stay equally wide.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = space;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The colour is looked up from the parent's context on every draw.
        paint.setColor(ContextCompat.getColor(parent.getContext(), colorRes));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft() - space, child.getTop() - space, child.getRight() + space, child.getTop(), paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom(), paint);
        }
    }
}
