/*
 * Abstract data-binding base for the item_device_manual layout, giving callers typed access to one
 * image view and one text view. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the framework uses that id to create the binding
 * instance, which is cast back to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class ItemDeviceManualBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvName;

    protected ItemDeviceManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivCover, android.widget.TextView tvName) {
        // _localFieldCount is how many observable fields the binding tracks; it goes to the
        // framework unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
    }

    // Methods
    @NonNull
    public static ItemDeviceManualBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and without attaching, through the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemDeviceManualBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // A null root and false mean the item is created unattached and with no layout params from
        // a parent.
        return (ItemDeviceManualBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.item_device_manual, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemDeviceManualBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets its layout params apply; attachToRoot decides whether the item
        // is also added to it.
        return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemDeviceManualBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemDeviceManualBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.item_device_manual, root, attachToRoot, _bindingComponent);
    }

    /**
     * bind wraps a view already inflated from this layout; the layout id tells the framework which
     * binding to build for that view.
     */
    public static ItemDeviceManualBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemDeviceManualBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        return (ItemDeviceManualBinding)ViewDataBinding.bind(_bindingComponent, view,
            R.layout.item_device_manual);
    }
}
