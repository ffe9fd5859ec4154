/*
 * Abstract binding for the item_simple_text layout that exposes its root ConstraintLayout and
 * content TextView and holds a bindable SimpleTextBean. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SimpleTextBean;

public abstract class ItemSimpleTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView contentText;

    @Bindable
    protected SimpleTextBean textBean;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields to track. The two
     * views are stored as given.
     */
    protected ItemSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = clRoot;
        this.contentText = tvContent;
    }

    /**
     * Abstract, so the concrete binding decides how a new bean, or null, reaches the views.
     */
    public abstract void setTextBean(@Nullable SimpleTextBean textBean);

    @Nullable
    public SimpleTextBean getTextBean() {
        return textBean;
    }

    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root still supplies layout parameters, but the inflated view comes
     * back unattached.
     */
    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_text, null, false, component);
    }

    public static ItemSimpleTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the item_simple_text layout id on this view and casts it to this
     * type.
     */
    @Deprecated
    public static ItemSimpleTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSimpleTextBinding) ViewDataBinding.bind(component, view, R.layout.item_simple_text);
    }
}
