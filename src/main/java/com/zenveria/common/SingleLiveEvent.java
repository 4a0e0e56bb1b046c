/*
 * Each observer is wrapped so it fires only while a value is pending. The flag is shared by all
 * observers, so each value reaches just one of them.
 */
package com.zenveria.common;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that delivers each value once, so a value is not replayed to a new observer.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            // compareAndSet clears the flag, so the first wrapped observer to run takes the value
            // and any others skip it.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        // The flag is set before dispatch so the wrapped observers see it. postValue also ends up
        // here, since LiveData's posted task calls setValue.
        mPending.set(true);
        super.setValue(value);
    }
}
