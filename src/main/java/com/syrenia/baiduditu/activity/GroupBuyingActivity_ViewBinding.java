/*
 * Binds GroupBuyingActivity's title bar, RecyclerView and refresh layout by id from its decor
 * view, each required to exist with the expected type. With no click bindings, unbind only nulls
 * these three fields and drops the target.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class GroupBuyingActivity_ViewBinding implements Unbinder {
    private GroupBuyingActivity target;

    public GroupBuyingActivity_ViewBinding(GroupBuyingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupBuyingActivity_ViewBinding(GroupBuyingActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GroupBuyingActivity target = this.target;
        // Calling unbind twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;
    }
}
