/*
 * MutableLiveData that delivers each new value at most once to each observer registered through
 * observe, and never delivers a value that was set before registration. Each such observer has a
 * pending flag; setValue raises every flag, and the wrapper registered with LiveData forwards a
 * value only if it can lower its own flag. wrappers maps each wrapper back to the caller's
 * observer so that removals can find it. A lifecycle listener drops the flag when the owner is
 * destroyed.
 */
package com.telvaro.paobu.databinding.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单次事件LiveData：每次设置新值后，通过observe注册的观察者只会收到一次通知，
 * 注册之前设置的值不会分发给新的观察者
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * 观察者与待分发标记的映射，用于判断观察者是否还有未收到的通知
     */
    private final HashMap<Observer<? super T>, AtomicBoolean> pendingObservers = new HashMap<>();

    /**
     * 注册到LiveData的包装观察者与原观察者的映射
     */
    private final HashMap<Observer<T>, Observer<? super T>> wrappers = new HashMap<>();

    public SingleLiveEvent() {
    }

    public SingleLiveEvent(T value) {
        super(value);
    }

    /**
     * 生命周期销毁时移除观察者的状态，以便被垃圾回收
     */
    private void handleLifecycleEvent(final Observer<? super T> observer, final LifecycleOwner owner, final Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            pendingObservers.remove(observer);
        }
    }

    /**
     * 仅当观察者有待分发的更新时才通知
     */
    @SuppressWarnings("unchecked")
    private void dispatchIfPending(final Observer<? super T> observer, final Object value) {
        final AtomicBoolean pending = pendingObservers.get(observer);
        // Example: LiveData hands a newly started observer the value set before it registered; the
        // flag is still false, so that value is dropped. A null flag means the observer was
        // removed or its owner destroyed.
        if (pending == null || !pending.compareAndSet(true, false)) {
            return;
        }
        observer.onChanged((T) value);
    }

    @MainThread
    @Override
    @SuppressWarnings("unchecked")
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // 获得当前生命周期的状态
        final Lifecycle lifecycle = owner.getLifecycle();
        // 生命周期被销毁时，直接返回，不再监听
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // The flag starts down, which is what keeps the value held at registration from being
        // delivered.
        pendingObservers.put(observer, new AtomicBoolean(false));

        // 注册生命周期观察者，销毁时移除该观察者的状态
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                handleLifecycleEvent(observer, lifecycleOwner, event);
            }
        });
        // LiveData holds only this wrapper, so the caller's observer cannot be removed from
        // LiveData directly; removeObserver finds the wrapper through wrappers.
        final Observer<T> wrapper = value -> dispatchIfPending(observer, value);
        wrappers.put(wrapper, observer);
        super.observe(owner, wrapper);
    }

    @MainThread
    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        pendingObservers.put(observer, new AtomicBoolean(false));
        super.observeForever(observer);
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull final Observer<? super T> observer) {
        pendingObservers.remove(observer);
        Iterator<Map.Entry<Observer<T>, Observer<? super T>>> it = wrappers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Observer<T>, Observer<? super T>> entry = it.next();
            // The match is by identity, so only wrappers built around this exact instance are
            // unregistered; an observer passed to observe twice has two wrappers, and both are
            // removed.
            if (entry.getValue() == observer) {
                it.remove();
                super.removeObserver(entry.getKey());
            }
        }
        wrappers.remove(observer);
        super.removeObserver(observer);
    }

    @MainThread
    @Override
    public void removeObservers(@NonNull final LifecycleOwner owner) {
        super.removeObservers(owner);
        // After LiveData drops the owner's observers, this keeps only the flags whose observer is
        // still a value in wrappers; flags added by observeForever have no entry there and are
        // dropped as well.
        pendingObservers.keySet().retainAll(wrappers.values());
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // LiveData dispatches synchronously inside super.setValue, so the flags must be raised
        // before it; raising them afterwards would leave every flag down during dispatch.
        for (AtomicBoolean pending : pendingObservers.values()) {
            pending.set(true);
        }
        super.setValue(t);
    }

    /**
     * 发送一次无数据的事件：观察者收到 null
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
