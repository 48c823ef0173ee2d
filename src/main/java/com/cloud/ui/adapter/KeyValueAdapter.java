/*
 * Keeps its own copy of the list given to setData and redraws every row whenever that copy
 * changes. Each row shows only the item's value, with the same layout every time. The click
 * listener is read at the moment of the tap, so it can be set or replaced after rows are bound.
 */
package com.cloud.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.R;
import com.cloud.ui.mvp.model.KeyValue;
import com.cloud.widget.irecyclerview.IViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows showing each KeyValue's value; a tap reports the position, the item and the row.
 */
public class KeyValueAdapter extends RecyclerView.Adapter<IViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, Object data, View itemView);
    }

    private final Context context;
    /**
     * setData copies the caller's items into this list, so later changes to the caller's list show
     * only after another setData call.
     */
    private final List<KeyValue> data = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * type is the caller's list style; every style shows the same centred row.
     */
    public KeyValueAdapter(Context context, int type) {
        this.context = context;
    }

    public void setData(List<KeyValue> list) {
        data.clear();
        // A null list just clears the rows.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public IViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IViewHolder(LayoutInflater.from(context).inflate(R.layout.cloud_item_key_value, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IViewHolder holder, int position) {
        KeyValue item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_key_value)).setText(item.value);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // getAdapterPosition gives the row's position at the time of the tap, which can
                // differ from the position it was bound at after later changes; it is
                // RecyclerView.NO_POSITION while the row is being removed.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), item, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
