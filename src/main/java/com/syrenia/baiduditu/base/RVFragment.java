/*
 * Fragment version of the list base: it finds the recycler, refresh and body views inside the view
 * that BaseRVFragment passes in, binds ButterKnife to that view and releases it later. It adds the
 * login redirect, the error drawables and the two permission-check variants. Unlike RVActivity it
 * sets no status bar, and login is opened through the fragment's context.
 */
package com.syrenia.baiduditu.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.common.mvp.RLRVView;
import com.cloud.common.ui.BaseRVFragment;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.permission.JumpPermissionManagement;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.OneKeyLoginActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

public abstract class RVFragment<P extends RLRVPresenter> extends BaseRVFragment<P> implements RLRVView {
    /**
     * Set by initButterKnife(View) and released by destroyButterKnife, which skips the call while
     * it is still null.
     */
    private Unbinder unBinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecyclerView getIrecyclerView(View view) {
        // Returns null if the root view holds no iRecyclerView.
        return view.findViewById(R.id.iRecyclerView);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout(View view) {
        return view.findViewById(R.id.refresh_layout);
    }

    @Override
    public void goToLoginActivity() {
        // getContext() returns null while the fragment is detached, so call this only while it is
        // attached.
        UiSwitch.single(getContext(), OneKeyLoginActivity.class);

    }

    @Override
    protected FrameLayout getBody(View view) {

        // lay_body must be a FrameLayout or a subclass, or the generic cast throws
        // ClassCastException.
        return view.findViewById(R.id.lay_body);
    }

    @Override
    protected void initButterKnife(View view) {
        // Ties the bound fields to this root view, so they are valid only until destroyButterKnife
        // unbinds them.
        unBinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void destroyButterKnife() {
        if (unBinder != null) {
            unBinder.unbind();
        }
    }


    @Override
    public void onErrorFail(int code, View.OnClickListener listener) {
        // No text, with the load_nothing drawable.
        super.onError(code, null, getContext().getResources().getDrawable(R.drawable.ic_new_load_nothing), listener);

    }

    @Override
    public void onErrorFail(int code, String error, View.OnClickListener listener) {
        // Keeps the error text but switches to the loading animation drawable.
        super.onError(code, error, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), listener);

    }

    @Override
    public void onError(int code, String error, View.OnClickListener listener) {
        // Discards the error string and shows the loading animation.
        super.onError(code, null, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), listener);

    }


    @Override
    public void checkPer(Context context, OnGrantCallBack onGrantCallBack, String... permissions) {
        // Casts the context argument rather than using getActivity(), so callers must pass an
        // AppCompatActivity such as the host.
        RxPermissions rxPermissions = new RxPermissions((AppCompatActivity) context);
        rxPermissions.request(permissions).subscribe(granted -> {
            if (granted) {
                onGrantCallBack.onGranted();
            } else {
                // At least one permission is denied
                JumpPermissionManagement.GoToSetting((AppCompatActivity) context);
            }
        });
    }

    @Override
    public void checkPer(Context context, OnPermissionCallBack onGrantCallBack, String... permissions) {
        // A denial reaches the caller through onDenyed rather than opening settings.
        RxPermissions rxPermissions = new RxPermissions((AppCompatActivity) context);
        rxPermissions.request(permissions).subscribe(granted -> {
            if (granted) {
                onGrantCallBack.onGranted();
            } else {
                // At least one permission is denied
                onGrantCallBack.onDenyed();
            }
        });
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
    }

    @Override
    protected void onFragmentResume(boolean first, boolean isViewDestroy) {
        // Passes both resume flags straight through to BaseRVFragment.
        super.onFragmentResume(first, isViewDestroy);
    }
}
