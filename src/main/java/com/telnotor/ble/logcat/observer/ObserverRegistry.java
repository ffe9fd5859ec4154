/*
 * Keeps a duplicate-free list of observers for subclasses, with every read and change here done
 * while holding the list's own lock so calls from different threads don't interleave. register and
 * unregister reject null with IllegalArgumentException, and they reject a repeat registration or
 * an unknown observer with IllegalStateException. contains, by contrast, simply answers false for
 * null.
 */
package com.telnotor.ble.logcat.observer;

import java.util.ArrayList;

public abstract class ObserverRegistry<T> {

    protected final ArrayList<T> observers = new ArrayList<>();

    public boolean contains(T t) {
        if (t == null) {
            return false;
        }
        synchronized (observers) {
            int index = observers.indexOf(t);
            return index != -1;
        }
    }

    public boolean isEmpty() {
        synchronized (observers) {
            return observers.isEmpty();
        }
    }

    public void register(T t) {
        if (t == null) {
            throw new IllegalArgumentException("The observer is null.");
        }
        synchronized (observers) {
            // Duplicates are found through equals, so two distinct objects that compare equal
            // count as the same observer.
            if (observers.contains(t)) {
                throw new IllegalStateException("Observer " + t + " is already registered.");
            }
            observers.add(t);
        }
    }

    public int size() {
        synchronized (observers) {
            return observers.size();
        }
    }

    public void clear() {
        synchronized (observers) {
            observers.clear();
        }
    }

    public void unregister(T t) {
        if (t == null) {
            throw new IllegalArgumentException("The observer is null.");
        }
        synchronized (observers) {
            int index = observers.indexOf(t);
            if (index == -1) {
                throw new IllegalStateException("Observer " + t + " was not registered.");
            }
            observers.remove(index);
        }
    }
}
