/*
 * Drives a per-second countdown label on a TextView with an RxJava interval, disabling the view
 * while the countdown runs and re-enabling it with a resend prompt at the end.
 */
package com.syrenia.baiduditu.utils;

import android.content.Context;
import android.widget.TextView;

import com.syrenia.baiduditu.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * @describe: CountDownUtil ：倒计时 工具类
 */
public class CountDownUtil {

    public static Disposable countDown(final Context context, final int time, final TextView tvGetCode) {
        // Emits 0..time-1, the first value at once and then one per second, so time=60 shows 59s
        // down to 0s, and completion follows the last tick. Disposing the returned handle early
        // skips the reset and leaves the view disabled.
        Disposable subscribe = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // observeOn places these callbacks on the Android main thread, which is
                        // required for changing the view.
                        tvGetCode.setText(time - 1 - aLong + "s");
                        tvGetCode.setEnabled(false);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tvGetCode.setText(context.getString(R.string.get_verification_code_again));
                        tvGetCode.setEnabled(true);
                    }
                })
                .subscribe();
        return subscribe;
    }
}
