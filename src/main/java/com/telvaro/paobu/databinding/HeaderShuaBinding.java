/*
 * Gives typed entry points for the header_shua layout through the data binding library. Every
 * overload passes that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * overloads without a component fill it in from DataBindingUtil.getDefaultComponent.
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

public abstract class HeaderShuaBinding extends ViewDataBinding {
    /**
     * Forwards the binding component, the root view and the local field count unchanged to
     * ViewDataBinding.
     */
    protected HeaderShuaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HeaderShuaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with no parent and no attaching.
        return inflate(inflater,
                        DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderShuaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderShuaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads end in inflateInternal with the header_shua layout id; this
        // one also forwards the root and the attach flag.
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_shua, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HeaderShuaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_shua, null, false, component);
    }

    public static HeaderShuaBinding bind(@NonNull View view) {
        return bind(view,
                        DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderShuaBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to HeaderShuaBinding, so a binding of any
        // other class fails here with ClassCastException.
        return (HeaderShuaBinding) ViewDataBinding.bind(component, view, R.layout.header_shua);
    }
}
