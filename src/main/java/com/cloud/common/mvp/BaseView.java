/*
 * Presenters and the shared error handling talk to a screen only through these methods, so the
 * same presenter code can drive any screen that implements them. In BaseFragment, each shorter
 * onError overload fills the missing arguments with null and passes them down to the six-argument
 * form, which picks the page by code.
 */
package com.cloud.common.mvp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;

import io.reactivex.disposables.Disposable;
import rx.Subscription;

/**
 * What a presenter and the base screens call on a screen: context, RxBus and subscription
 * bookkeeping, messages, the empty/error pages, refresh state, login and permission checks.
 */
public interface BaseView {

    /**
     * Returns the attached presenter typed only as Object, so callers must cast it.
     */
    Object getP();

    Context getContext();

    /**
     * BaseFragment calls register in onCreate and un_register in onDestroy, and only when isRxbus
     * returns true.
     */
    void register();

    void un_register();

    boolean isRxbus();

    /**
     * BaseFragment keeps these subscriptions together and unsubscribes them all at once in
     * onDestroy.
     */
    void addRxBus(Subscription subscription);

    /**
     * Presenters added here are detached along with the main presenter when the fragment's view is
     * destroyed.
     */
    void addInteract(BasePresenter presenter);

    void addDisposable(Disposable disposable);

    void show(String message);

    void show(int message);

    void toast(String message);

    void toast(int message);

    void onError(int code);

    void onError(int code, View.OnClickListener onClickListener);

    void onError(int code, String title, View.OnClickListener onClickListener);

    void onError(int code, String title, Drawable icon, View.OnClickListener onClickListener);

    void onError(int code, String title, Drawable icon, String actionText, View.OnClickListener onClickListener);

    void onError(int code, String title, String msg, Drawable icon, String actionText, View.OnClickListener onClickListener);

    void onErrorFail(int code, View.OnClickListener listener);

    void onErrorFail(int code, String error, View.OnClickListener listener);

    void onErrorCustom(View view);

    void clearEmptyView();

    /**
     * true starts the refresh spinner and false stops it.
     */
    void refresh(boolean isStart);

    void goToLoginActivity();

    void checkPer(Context context, OnGrantCallBack onGrantCallBack, String... permissions);

    void checkPer(Context context, OnPermissionCallBack onPermissionCallBack, String... permissions);
}
