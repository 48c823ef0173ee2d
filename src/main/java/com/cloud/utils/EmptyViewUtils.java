package com.cloud.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cloud.widget.temptyview.TEmptyView;

/**
 * Places empty/error pages over a screen's body or beside a list.
 */
public class EmptyViewUtils {

    /**
     * A new TEmptyView filling the body, on top of its content.
     */
    public TEmptyView getEmptyView(ViewGroup body) {
        TEmptyView emptyView = new TEmptyView(body.getContext());
        body.addView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return emptyView;
    }

    /**
     * Adds a screen's own page to the body, on top of its content, and returns it.
     */
    public View getEmptyView(ViewGroup body, View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        body.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * The empty page shown in place of the list: a TEmptyView over the list's place, made once and
     * reused. A list whose parent is not a plain FrameLayout is first wrapped in one, so the page
     * can take its place in any layout.
     */
    public static TEmptyView genSimpleEmptyView(View list) {
        ViewGroup parent = (ViewGroup) list.getParent();
        if (parent.getClass() == FrameLayout.class) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof TEmptyView) {
                    return (TEmptyView) parent.getChildAt(i);
                }
            }
        } else {
            FrameLayout wrapper = new FrameLayout(list.getContext());
            int index = parent.indexOfChild(list);
            ViewGroup.LayoutParams params = list.getLayoutParams();
            parent.removeViewAt(index);
            wrapper.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(wrapper, index, params);
            parent = wrapper;
        }
        TEmptyView emptyView = new TEmptyView(list.getContext());
        emptyView.setNoData(null);
        emptyView.setActionText("重新加载");
        emptyView.setShowButton(false);
        emptyView.setVisibility(View.GONE);
        parent.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return emptyView;
    }
}
