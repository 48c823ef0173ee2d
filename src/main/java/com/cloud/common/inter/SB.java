package com.cloud.common.inter;

import android.util.Log;

import rx.Subscriber;

/**
 * Subscriber that hands each item to next; errors are logged unless a subclass overrides onError.
 */
public abstract class SB<T> extends Subscriber<T> {

    public abstract void next(T t);

    @Override
    public void onNext(T t) {
        next(t);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("SB", "onError: " + e);
    }
}
