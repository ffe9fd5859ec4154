/*
 * Abstract data binding for a small block layout with a title and a content TextView, exposed as
 * typed fields. The static factories inflate or bind R.layout.layout_block_textview through
 * ViewDataBinding and cast the result to this type. The non-deprecated overloads forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so every path ends in
 * inflateInternal or ViewDataBinding.bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class TitleContentBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    protected TitleContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView tvContent, TextView tvTitle) {
        // _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static @NonNull TitleContentBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and no attach, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull TitleContentBindingBase inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull TitleContentBindingBase inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the binding registered for layout_block_textview is not a subclass of this type, the
        // cast throws ClassCastException.
        return (TitleContentBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.layout_block_textview, root, attachToRoot, component);
    }

    @Deprecated
    public static @NonNull TitleContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TitleContentBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.layout_block_textview, null, false, component);
    }

    public static TitleContentBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleContentBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from layout_block_textview, since the library looks up the
        // binding by that layout id.
        return (TitleContentBindingBase) ViewDataBinding.bind(component, view, R.layout.layout_block_textview);
    }
}
