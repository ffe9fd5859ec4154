/*
 * Adds EventBus registration to BaseActivity: registerEvents registers during onCreate, before
 * initData, and onDestroy unregisters.
 */
package com.telvaro.paobu.sport.base;

import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

public abstract class EventBusActivity<T extends ViewBinding> extends BaseActivity<T> {

    @Override
    protected void registerEvents() {
        super.registerEvents();
        // The check prevents a second registration; subclasses need at least one @Subscribe
        // method, or register throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
