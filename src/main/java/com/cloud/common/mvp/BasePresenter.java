/*
 * Base for presenters that run Rx request Observables against an attached view and route each Res
 * response to toasts and to success or failure callbacks. attachView or build sets the view, and
 * every request goes through requestNormalData. Its overloads all feed the six-argument form,
 * which adds the subscription to a shared CompositeSubscription. detachView clears the view and
 * unsubscribes that composite, and the response handlers check for a null view before using it. A
 * view must be attached before requesting, since the progress dialog and the network check read
 * its Context.
 */
package com.cloud.common.mvp;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.cloud.R;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.inter.SB;
import com.cloud.utils.NetUtils;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;
import com.cloud.widget.dialog.YNormalDialog;

import java.net.SocketException;
import java.net.SocketTimeoutException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<V extends BaseView> {

    /**
     * Created lazily on the first addSubscription and holds every request this presenter starts.
     */
    protected CompositeSubscription mCompositeSubscription;
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Same as attachView, but returns this so that construction and attachment can be chained.
     */
    public BasePresenter build(V view){
        this.view = view;
        return this;
    }

    public void detachView() {
        this.view = null;
        // This field is null when no request was ever made. In RxJava, a composite that has been
        // unsubscribed also unsubscribes anything added later, and this field is not recreated, so
        // requests added after detachView are cancelled as soon as they are added.
        if (null != mCompositeSubscription) {
            mCompositeSubscription.unsubscribe();
        }
    }


    public void addSubscription(rx.Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }


    /**
     * Defaults: no failure listener and no progress dialog.
     */
    public void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener onAcceptResListener) {
        requestNormalData(observable, onAcceptResListener, null);
    }

    public void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener onAcceptResListener, OnFailListener onFailListener) {
        requestNormalData(observable, onAcceptResListener, onFailListener, false);
    }

    /**
     * Passing -1 as msgRes makes the six-argument form fall back to R.string.loading, and
     * cancelable defaults to true.
     */
    public void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener onAcceptResListener, OnFailListener onFailListener, boolean isNeedProgress) {
        requestNormalData(observable, onAcceptResListener, onFailListener, isNeedProgress, true, -1);
    }

    /**
     * Failure responses reach no callback through this overload; only the toast from next may
     * appear.
     */
    public void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener onAcceptResListener, boolean isNeedProgress) {
        requestNormalData(observable, onAcceptResListener, null, isNeedProgress, true, R.string.loading);
    }

    public void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener onAcceptResListener, boolean isNeedProgress, boolean cancelable) {
        requestNormalData(observable, onAcceptResListener, null, isNeedProgress, cancelable, R.string.loading);
    }

    /**
     * The first subscribeOn(io) decides where the request itself runs. The later
     * subscribeOn(mainThread) decides where the doOnSubscribe action runs, so the progress dialog
     * is created on the UI thread. observeOn(mainThread) delivers the results there too.
     */
    public void requestNormalData(Observable<? extends Res> observable, final OnAcceptResListener onAcceptResListener, final OnFailListener onFailListener, final boolean isNeedProgress, final boolean cancelable, final int msgRes) {
        addSubscription(observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    if (view != null && NetUtils.isNetAvailable(view.getContext())) {
                        if (isNeedProgress) {
                            // A msgRes of -1 resolves to R.string.loading, and any other id is
                            // loaded as given; for example, the three-argument boolean overload
                            // passes R.string.loading directly.
                            Dialog.showProgressingDialog(view.getContext(), msgRes == -1 ? view.getContext().getString(R.string.loading) : view.getContext().getString(msgRes), cancelable);
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SB<Res>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("requestNormalData", "onError:" + e.toString());
                        // The dialog is dismissed before the view check, so it is closed even
                        // after detachView.
                        if (isNeedProgress) {
                            Dialog.dismissProgressDialog();
                        }
                        if (view == null) return;
                        // The settings prompt appears only for requests that showed progress. When
                        // the network check passes, only SocketTimeoutException and
                        // SocketException produce a toast; other errors are only logged.
                        if (!NetUtils.isNetAvailable(view.getContext())) {
                            if (isNeedProgress) {
                                new YNormalDialog(view.getContext(), "监测到您的网络不可用,是否去设置打开?", "去设置", (clickedView, dialog) -> BasePresenter.this.view.getContext().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)), true);
                            }
                        } else if (e instanceof SocketTimeoutException || e instanceof SocketException) {
                            view.toast(R.string.time_out);
                        }
                       // Clears the refresh indicator on every error that reaches an attached
                       // view.
                       view.refresh(false);
                    }

                    @Override
                    public void next(Res res) {
                        if (view == null) return;
                        view.refresh(false);
                        if (isNeedProgress) {
                            Dialog.dismissProgressDialog();
                        }
                        // The message is toasted unless the code is in this fixed list or the
                        // message equals one of two fixed texts. This happens before and
                        // independently of isOk, so both failed and successful responses can
                        // toast.
                        if (!TextUtils.equals("2003", res.getCode())
                                && !TextUtils.equals("1012", res.getCode())
                                && !TextUtils.equals("2026", res.getCode())
                                && !TextUtils.equals("6001", res.getCode())
                                && !TextUtils.equals("5010", res.getCode())
                                && !TextUtils.equals("5008", res.getCode())
                                && !TextUtils.equals("2013", res.getCode())
                                && !TextUtils.equals("8002", res.getCode())
                                && !TextUtils.equals("8004", res.getCode())
                                && !TextUtils.equals("9002", res.getCode())
                                && !TextUtils.equals("9003", res.getCode())
                                && !TextUtils.equals("9004", res.getCode())
                                && !TextUtils.equals("操作成功", res.getMsg())
                                && !TextUtils.equals("您已成功设置提醒", res.getMsg())) {
                            RxToast.normal(res.getMsg());
                        }
                        // isOk decides the branch: failures go only to onFailListener and
                        // successes only to onAcceptResListener, whose boolean result is ignored.
                        if (!res.isOk(view.getContext())) {
                            if (onFailListener != null) {
                                onFailListener.onFail(res);
                            }
                            return;
                        }

                        if (onAcceptResListener != null) {
                            onAcceptResListener.onResAccept(res);
                        }

                    }
                }));



    }

}
