/*
 * Declares the binding type for layout_limit_line_value_view and the static ways to obtain one.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal and every bind overload into
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil's default component is
 * supplied, and each result is cast to this type.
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

public abstract class LayoutLimitLineValueViewBinding extends ViewDataBinding {
    /**
     * _localFieldCount is handed unchanged to ViewDataBinding as the number of observable fields
     * the binding tracks.
     */
    protected LayoutLimitLineValueViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutLimitLineValueViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLimitLineValueViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the library returns an instance of this type for this layout
        // id.
        return (LayoutLimitLineValueViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_limit_line_value_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLimitLineValueViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads taking an explicit component are deprecated; this one fills in the default
        // component instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLimitLineValueViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutLimitLineValueViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_limit_line_value_view, null, false, component);
    }

    public static LayoutLimitLineValueViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLimitLineValueViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes this layout id so the library produces the binding that belongs to this layout
        // for the given view.
        return (LayoutLimitLineValueViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_limit_line_value_view);
    }
}
