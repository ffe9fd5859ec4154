/*
 * Holds typed references to the two text views of the dialog_exit_prescription layout. It creates
 * a binding either by binding a view that already exists or by inflating that layout. Each
 * overload without a component passes DataBindingUtil's default component to the deprecated
 * overload that takes one, and that overload gives the layout id to ViewDataBinding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class DialogExitPrescriptionBinding extends ViewDataBinding {

    public static DialogExitPrescriptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogExitPrescriptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from dialog_exit_prescription.
        return (DialogExitPrescriptionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_exit_prescription);
    }
    @NonNull
    public final android.widget.TextView tvExit;
    @NonNull
    public final android.widget.TextView tvHistory;

    /**
     * Subclasses pass in the views they found; _localFieldCount is the number of observed fields
     * the subclass registers.
     */
    protected DialogExitPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvExit
        , android.widget.TextView tvHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExit = tvExit;
        this.tvHistory = tvHistory;
    }

    @NonNull
    public static DialogExitPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogExitPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_prescription, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogExitPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogExitPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the root gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_prescription, null, false, bindingComponent);
    }
}
