/*
 * Holds one Rx timer subscription per instance. Every call to timer replaces the previous
 * subscription.
 */
package com.zenveria.common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One-shot delayed action on the main thread; a new timer cancels the pending one.
 */
public class RxTimerUtil {

    private Disposable mDisposable;

    public void timer(long milliseconds, IRxNext next) {
        // Disposing the old subscription first means only the latest callback can fire.
        cancel();
        // Observable.timer emits 0 once. observeOn delivers it to doNext on the main thread.
        mDisposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    /**
     * Does nothing when no timer was started or it already fired.
     */
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
