/*
 * Application that owns one ViewModelStore, created in onCreate. ViewModels held in it live as
 * long as the application object.
 */
package com.telvaro.paobu.application;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelStoreApplication extends Application implements ViewModelStoreOwner {
    private ViewModelStore viewModelStore;

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // Returns null if called before onCreate, despite the NonNull annotation.
        return viewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        viewModelStore = new ViewModelStore();
    }
}
