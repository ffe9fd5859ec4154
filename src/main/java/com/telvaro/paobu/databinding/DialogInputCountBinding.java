/*
 * Holds typed references to the five views of the dialog_input_count layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_input_count. Every
 * bind overload ends in ViewDataBinding.bind with the same layout id. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The class is abstract, so callers get back
 * a concrete binding chosen by the data binding runtime for that layout id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class DialogInputCountBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views that the concrete subclass has already located; _localFieldCount tells the
     * superclass how many observable fields it must reserve slots for.
     */
    protected DialogInputCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                EditText etInput, TextView tvCancel, TextView tvConfirm, TextView tvTip,
                                TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogInputCountBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInputCountBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogInputCountBinding>inflateInternal(inflater, R.layout.dialog_input_count,
                root, attachToRoot, component);
    }

    @NonNull
    public static DialogInputCountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view comes back detached and without a parent's layout params;
        // the caller must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInputCountBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<DialogInputCountBinding>inflateInternal(inflater, R.layout.dialog_input_count,
                null, false, component);
    }

    /**
     * The lookup is keyed by the dialog_input_count layout id, so the view passed in must be the
     * root of that layout.
     */
    public static DialogInputCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInputCountBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        return (DialogInputCountBinding)bind(component, view, R.layout.dialog_input_count);
    }
}
