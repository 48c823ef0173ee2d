/*
 * Adapts the shared recycler-view list activity base to this app's layouts. It supplies the list,
 * refresh and body views by id, binds ButterKnife, styles the status bar, redirects to login and
 * maps errors to drawables. It offers the same two runtime permission checks as BaseActivity.
 * Subclasses are typed to an RLRVPresenter and implement RLRVView, so the base class works with a
 * list presenter through the views found here.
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
import com.cloud.common.ui.BaseRVActivity;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.permission.JumpPermissionManagement;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.jaeger.library.StatusBarUtil;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.OneKeyLoginActivity;
import com.syrenia.baiduditu.utils.MyStatusBarUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

public abstract class RVActivity<P extends RLRVPresenter> extends BaseRVActivity<P> implements RLRVView {
    /**
     * Binding from initButterKnife, released in destroyButterKnife; the null check there covers
     * the case where binding never ran.
     */
    private Unbinder unBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecyclerView getIrecyclerView() {
        // Expects a RecyclerView with id iRecyclerView in the content view; without one this
        // returns null.
        return findViewById(R.id.iRecyclerView);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        return findViewById(R.id.refresh_layout);
    }

    @Override
    public void goToLoginActivity() {
        UiSwitch.single(getContext(), OneKeyLoginActivity.class);
    }

    @Override
    protected FrameLayout getBody() {
        // The return type is FrameLayout, so lay_body in the layout must be a FrameLayout or a
        // subclass, or the generic findViewById cast throws ClassCastException.
        return findViewById(R.id.lay_body);
    }

    @Override
    protected void initButterKnife() {
        unBinder = ButterKnife.bind(this);
    }

    @Override
    protected void setStatusBar() {
        // Tints the bar with colorPrimary at a statusBarAlpha of 1 on the library's 0–255 scale
        // before MyStatusBarUtil runs, so anything MyStatusBarUtil sets afterwards takes
        // precedence.
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.colorPrimary), 1);
        MyStatusBarUtil.myStatusBar(this);
    }

    @Override
    protected void destroyButterKnife() {
        if (unBinder != null) {
            unBinder.unbind();
        }
    }


    @Override
    public void onErrorFail(int code, View.OnClickListener listener) {
        // Both onErrorFail overloads here use load_nothing; this one passes no text.
        super.onError(code, null, getContext().getResources().getDrawable(R.drawable.ic_new_load_nothing), listener);
    }

    @Override
    public void onErrorFail(int code, String error, View.OnClickListener listener) {
        // Keeps the caller's error text alongside the load_nothing drawable.
        super.onError(code, error, getContext().getResources().getDrawable(R.drawable.ic_new_load_nothing), listener);
    }

    @Override
    public void onError(int code, String error, View.OnClickListener listener) {
        // Unlike onErrorFail, onError uses the loading animation and discards the error text.
        super.onError(code, null, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), listener);

    }

    @Override
    public void checkPer(Context context, OnGrantCallBack onGrantCallBack, String... permissions) {
        // context must be an AppCompatActivity for the cast to work; a denied request opens the
        // settings screen.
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
        // A denial is handed back to the caller through onDenyed.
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
    protected void onResume() {
        // Only delegates to the superclass.
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
