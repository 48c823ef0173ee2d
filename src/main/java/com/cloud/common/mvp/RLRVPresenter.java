/*
 * Paged list presenter: page starts at 1, requestFirstRefresh resets it, and loadMore increments
 * it before each call to the subclass's getData. requestNormalListData is the helper for issuing a
 * list request. It shows a progress dialog only for page 1 and binds the returned list to the view
 * with a has-more flag. When a later page fails, it decrements page again so that the next
 * loadMore retries that page. If emptyView is set, it is handed to the view after every response
 * or error that reaches an attached view.
 */
package com.cloud.common.mvp;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.inter.SB;
import com.cloud.utils.NetUtils;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;
import com.cloud.widget.dialog.YNormalDialog;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class RLRVPresenter<V extends RLRVView> extends RLPresenter<V> {

    public View emptyView;

    /**
     * One-based page number that is adjusted here; page 1 is treated as a first load.
     */
    public int page = 1;
    public int count = 10;
    /**
     * Threshold for hasMore: a page with at least pageSize items means more may follow; for
     * example, 10 items gives true and 7 gives false.
     */
    public int pageSize = 10;
    /**
     * Set to false to skip the first-page progress dialog.
     */
    public boolean showLoading = true;

    public abstract void getData();

    @Override
    public void requestFirstRefresh() {
        this.page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Incremented before fetching, and the failure handlers undo it; for example, if page 3
        // fails, page returns to 2 and the next loadMore asks for 3 again.
        this.page++;
        getData();
    }

    public void requestNormalListData(Observable<? extends Res> observable) {
        requestNormalListData(observable, null);
    }

    /**
     * When onAcceptResListener is given, it receives the successful response and the default
     * bindData step is skipped.
     */
    public void requestNormalListData(Observable<? extends Res> observable, OnAcceptResListener onAcceptResListener) {
        addSubscription(observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    if (view != null && NetUtils.isNetAvailable(view.getContext())) {
                        Log.d("RLRVPresenter", "page:" + page);
                        if (page == 1&&showLoading) {
                            Dialog.showProgressingDialog(view.getContext());
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SB<Res>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null == view) {
                            return;
                        }
                      view.refresh(false);
                        if(emptyView!=null){
                          view.setEmptyView(emptyView);
                        }
                        try {
                            Dialog.dismissProgressDialog();
                            // First-page errors keep page at 1 and show no prompt. Later-page
                            // errors roll page back and offer the Wi-Fi settings prompt when the
                            // network check fails.
                            if (page == 1) {
                                NetUtils.isNetAvailable(view.getContext());
                            } else {
                                page--;
                                if (!NetUtils.isNetAvailable(view.getContext())) {
                                    new YNormalDialog(view.getContext(), "监测到您的网络不可用,是否去设置打开?", "去设置", (view1, dialog) -> view.getContext().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)), true);
                                }
                                return;
                            }
                        } catch (Throwable throwable) {
                           return;
                        }
                    }

                    @Override
                    public void next(Res res) {
                        if (view == null) return;
                        view.refresh(false);
                        Dialog.dismissProgressDialog();
                        if(emptyView!=null){
                            view.setEmptyView(emptyView);
                        }
                        if (!TextUtils.equals("2003", res.getCode())
                                && !TextUtils.equals("6001", res.getCode())
                                && !TextUtils.equals("2013", res.getCode())
                                && !TextUtils.equals("8002", res.getCode())
                                && !TextUtils.equals("8004", res.getCode())
                                && !TextUtils.equals("操作成功", res.getMsg())) {
                            RxToast.normal(res.getMsg());
                        }
                        if (res.isOk(view.getContext())) {
                            if (onAcceptResListener != null) {
                                onAcceptResListener.onResAccept(res);
                                return;
                            }
                            // Without a listener, the payload must be an ArrayList; another type
                            // throws ClassCastException, and null binds nothing.
                            ArrayList list = (ArrayList) res.getData();
                            if (list != null) {
                              view.bindData(list, list.size() >= pageSize);
                            }
                        } else if (page > 1) {
                            page--;
                        }
                    }
                }));
    }
}
