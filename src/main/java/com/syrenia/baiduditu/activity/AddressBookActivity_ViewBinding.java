/*
 * Wires AddressBookActivity's annotated fields to views found under a root view and routes clicks
 * on the add-address button to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Lookups run in the constructor, so the layout must already be
 * set. unbind reverses everything: it nulls the fields and detaches the listener, and it may run
 * only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.OrderSearchView;

public class AddressBookActivity_ViewBinding implements Unbinder {
    private AddressBookActivity target;

    private View view7f0a0563;

    @UiThread
    public AddressBookActivity_ViewBinding(AddressBookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field when the id is missing or the
        // view has the wrong type, instead of leaving a null field.
        target.osSearch = Utils.findRequiredViewAsType(source, R.id.os_search, "field 'osSearch'", OrderSearchView.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
        target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        // Kept so unbind can remove the listener from the same view after the target field is
        // cleared.
        view7f0a0563 = view;
        // The debouncing listener drops a second click arriving right after the first, so one tap
        // starts the editor only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressBookActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.osSearch = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;
        target.titleBar = null;
        target.tvAddAddress = null;

        // Clearing the listener drops the anonymous class's reference to the activity.
        view7f0a0563.setOnClickListener(null);
        view7f0a0563 = null;
    }
}
