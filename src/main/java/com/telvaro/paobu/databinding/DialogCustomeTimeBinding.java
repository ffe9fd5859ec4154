/*
 * Declares the binding type for the dialog_custome_time_layout layout, holding one final reference
 * each to edtTime, tvCancel, tvConfirm, tvTitle and viewLine. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, so the data
 * binding library picks the concrete subclass from the layout and this class only casts the
 * result. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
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

public abstract class DialogCustomeTimeBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtTime;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Subclasses pass in the views they located in the layout; the fields are final, so each
     * reference stays fixed for the life of the binding.
     */
    protected DialogCustomeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText edtTime, TextView tvCancel, TextView tvConfirm, TextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtTime = edtTime;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static DialogCustomeTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so layout_ attributes on the layout's root
        // element have no container to turn them into LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomeTimeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object _bindingComponent) {
        // The null parent and false attach flag match the overload above, which only adds the
        // default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custome_time_layout, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogCustomeTimeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only if the view was inflated from dialog_custome_time_layout, since the
        // library chooses the binding class from that layout id.
        return (DialogCustomeTimeBinding) ViewDataBinding.bind(_bindingComponent, view,
                R.layout.dialog_custome_time_layout);
    }

    @NonNull
    public static DialogCustomeTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCustomeTimeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object _bindingComponent) {
        // Following LayoutInflater rules, root supplies LayoutParams for the inflated view and
        // attachToRoot decides whether the view is also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custome_time_layout, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogCustomeTimeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
