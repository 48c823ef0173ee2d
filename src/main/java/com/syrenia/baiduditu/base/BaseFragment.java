/*
 * Fragment counterpart of the activity base: it supplies views found in the fragment's root view,
 * ButterKnife binding tied to that view, error drawables and permission checks to the shared MVP
 * fragment base. Each lookup takes the root view as an argument because the fragment's views live
 * in the view the base class passes in. The unbinder set in initButterKnife is released in
 * destroyButterKnife.
 */
package com.syrenia.baiduditu.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.cloud.utils.permission.JumpPermissionManagement;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.syrenia.baiduditu.R;
import com.tbruyelle.rxpermissions.RxPermissions;

public abstract class BaseFragment<P extends BasePresenter> extends com.cloud.common.ui.BaseFragment<P> implements BaseView {
    /**
     * Set by initButterKnife(View) and null until then, which destroyButterKnife checks for.
     */
    private Unbinder unBinder;

    @Override
    protected ViewGroup getBody(View view) {
        // Searches only inside the given root view and returns null if it has no lay_body.
        return view.findViewById(R.id.lay_body);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout(View view) {
        return view.findViewById(R.id.refresh_layout);
    }

    @Override
    protected void initButterKnife(View view) {
        // Binds this fragment's annotated fields against the supplied view, not an activity
        // window.
        unBinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void destroyButterKnife() {
        if (unBinder != null) {
            unBinder.unbind();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onErrorFail(int code, View.OnClickListener listener) {
        // Passes no message text and shows the loading animation drawable.
        super.onError(code, null, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), listener);

    }

    @Override
    public void onErrorFail(int code, String error, View.OnClickListener listener) {
        // Keeps the caller's error text but, unlike BaseActivity, shows the loading animation
        // drawable rather than load_nothing.
        super.onError(code, error, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), listener);

    }

    @Override
    public void goToLoginActivity() {

    }

    @Override
    public void onError(int code, String error, View.OnClickListener listener) {
        // The error string is dropped and null is passed on.
        super.onError(code, null, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), listener);
    }


    @Override
    public void checkPer(Context context, OnGrantCallBack onGrantCallBack, String... permissions) {
        // The request is built from the hosting activity, while a denial opens settings for the
        // context argument, which must be an AppCompatActivity for that cast to succeed.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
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
        // Here context is cast for the request itself, and a denial goes to onDenyed instead of
        // the settings screen.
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
        // Forwards both resume flags unchanged to the base class.
        super.onFragmentResume(first, isViewDestroy);
    }
}
