/*
 * A RecyclerView.ViewHolder that only hands its item view to the superclass and adds no state.
 */
package com.cloud.widget.irecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class IViewHolder extends RecyclerView.ViewHolder {
    public IViewHolder(View itemView) {
        super(itemView);
    }
}
