/*
 * Holds typed references to the name input, the cancel and confirm buttons, the tips view and the
 * title of the dialog_input_nickname layout. It creates the binding by binding an existing view or
 * by inflating the layout through ViewDataBinding. Each overload without an explicit component
 * forwards DataBindingUtil's default component to the deprecated overload that takes one.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class DialogInputNicknameBinding extends ViewDataBinding {

    public static DialogInputNicknameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInputNicknameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to dialog_input_nickname.
        return (DialogInputNicknameBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_input_nickname);
    }
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final com.telvaro.paobu.defineView.PrefixTextView tvTips;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses supply the views in this order. The fourth parameter, tvTips1, is stored in the
     * field tvTips.
     */
    protected DialogInputNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etName
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , com.telvaro.paobu.defineView.PrefixTextView tvTips1
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTips = tvTips1;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogInputNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_nickname, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogInputNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller must add the root to a view group
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_nickname, null, false, bindingComponent);
    }
}
