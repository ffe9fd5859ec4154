/*
 * Delivers each value at most once. setValue raises a shared pending flag, and every registered
 * observer is wrapped so that only the first callback to clear the flag passes the value on.
 * Values from postValue count as well, because LiveData hands them to setValue on the main thread.
 */
package com.share.common.utils;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleMutableLiveData<T> extends MutableLiveData<T> {
    private static final String TAG = "SingleMutableLiveData";

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    public void clearValue(){
        setValue(null);
    }

    public void postClear(){
        postValue(null);
    }

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Deliver each value set only once
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // This also blocks the replay LiveData sends to an observer that becomes active
                // again, so a value that was already consumed is not delivered a second time.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }
}
