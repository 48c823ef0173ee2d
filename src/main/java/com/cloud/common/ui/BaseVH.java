/*
 * Thin view holder that passes its item view straight to IViewHolder.
 */
package com.cloud.common.ui;

import android.view.View;

import com.cloud.widget.irecyclerview.IViewHolder;

public class BaseVH extends IViewHolder {
    public BaseVH(View view) {
        super(view);
    }
}
