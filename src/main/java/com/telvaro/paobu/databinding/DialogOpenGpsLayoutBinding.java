/*
 * Gives typed access to the three text views of the dialog_open_gps_layout layout. The class
 * declares no binding variables, so callers only inflate or bind it and then use tvCancel, tvNext
 * and tvTitle directly. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result to this abstract type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class DialogOpenGpsLayoutBinding extends ViewDataBinding {


    /**
     * The three views come already found in the inflated tree; the fields are final, so a binding
     * never points at a different view later.
     */
    protected DialogOpenGpsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvNext, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static DialogOpenGpsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogOpenGpsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the tree comes back detached and its root layout params are ignored; a
        // non-null root with attachToRoot false still supplies those params without adding the
        // view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogOpenGpsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (DialogOpenGpsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_gps_layout, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogOpenGpsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (DialogOpenGpsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_gps_layout, null, false, component);
    }

    public static DialogOpenGpsLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // Use this on a view inflated from dialog_open_gps_layout; the default component is filled
        // in before delegating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOpenGpsLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (DialogOpenGpsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.dialog_open_gps_layout);
    }

    @androidx.annotation.NonNull
    public final TextView tvCancel;

    @androidx.annotation.NonNull
    public final TextView tvNext;

    @androidx.annotation.NonNull
    public final TextView tvTitle;
}
