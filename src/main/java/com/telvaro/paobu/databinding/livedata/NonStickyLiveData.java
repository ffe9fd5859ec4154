/*
 * LiveData that records, for each observer, the value version current when it subscribed, and
 * passes on only values set after that. A late observe() call therefore skips the value already
 * held. A shared counter, bumped by setValue, is the version, and VersionedObserver compares it
 * with the version it captured. The NonSticky methods capture the starting version instead. Null
 * values are dropped unless allowNullValues is true.
 */
package com.telvaro.paobu.databinding.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 设置观察者，是否进入之前数据是否需要粘性操作
 */

public class NonStickyLiveData<T> extends LiveData<T> {
    private static final int START_VERSION = -1;
    /**
     * Starts at -1 and is not bumped by the value constructor, so a value given there reaches no
     * observer, not even one holding the starting version.
     */
    private final AtomicInteger version = new AtomicInteger(START_VERSION);
    protected boolean allowNullValues;

    public NonStickyLiveData() {
        super();
    }

    public NonStickyLiveData(T value) {
        super(value);
    }

    private VersionedObserver wrapObserver(@NonNull Observer<? super T> observer, int version) {
        return new VersionedObserver(observer, version);
    }

    /**
     * 清除当前LiveData的值
     */
    public void clear() {
        // Goes straight to the superclass, so the counter does not move; observers subscribed
        // before the last setValue still pass the version check and forward the null only if
        // allowNullValues is true.
        super.setValue(null);
    }

    /**
     * 以初始版本订阅生命周期，观察者会收到LiveData中已有的最后一个值
     */
    public void observeNonSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        super.observe(owner, wrapObserver(observer, START_VERSION));
    }

    /**
     * 以初始版本订阅无生命周期的观察者，观察者会收到LiveData中已有的最后一个值
     */
    public void observeForeverNonSticky(@NonNull Observer<? super T> observer) {
        super.observeForever(wrapObserver(observer, START_VERSION));
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrapObserver(observer, version.get()));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrapObserver(observer, version.get()));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // Wrappers compare equal by their inner observer alone, so a new wrapper built around the
        // caller's observer equals the one registered earlier.
        if (observer.getClass().isAssignableFrom(VersionedObserver.class)) {
            super.removeObserver(observer);
        } else {
            super.removeObserver(wrapObserver(observer, START_VERSION));
        }
    }

    @Override
    protected void setValue(T value) {
        version.getAndIncrement();
        super.setValue(value);
    }

    class VersionedObserver implements Observer<T> {
        private final Observer<? super T> observer;
        private int lastVersion;

        public VersionedObserver(@NonNull Observer<? super T> observer, int version) {
            this.observer = observer;
            this.lastVersion = version;
        }

        @Override
        public void onChanged(T t) {
            // Example: after two setValue calls the counter is 1. observe() then captures 1, so
            // the held value is skipped (1 > 1 is false). The next setValue makes the counter 2,
            // and that value is delivered.
            if (version.get() > lastVersion && (t != null || allowNullValues)) {
                observer.onChanged(t);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            VersionedObserver that = (VersionedObserver) o;
            return Objects.equals(observer, that.observer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(observer);
        }
    }
}
