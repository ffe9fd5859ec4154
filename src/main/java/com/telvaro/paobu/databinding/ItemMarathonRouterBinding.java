/*
 * Declares the four views of the marathon-route item layout as public final fields, which a data
 * binding subclass fills through the protected constructor. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each with the
 * item_marathon_router layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.DashLineView;

public abstract class ItemMarathonRouterBinding extends ViewDataBinding {
    @NonNull
    public final DashLineView dashLine;
    @NonNull
    public final ImageView ivDot;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its observable-field tracking, and the
     * four views are stored as given.
     */
    protected ItemMarathonRouterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        DashLineView dashLine, ImageView ivDot, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashLine = dashLine;
        this.ivDot = ivDot;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMarathonRouterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMarathonRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the returned binding's root view has no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_marathon_router, null, false, component);
    }

    public static ItemMarathonRouterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarathonRouterBinding bind(@NonNull View view, @Nullable Object component) {
        // Data binding picks the concrete binding for the layout id, and the cast narrows it to
        // this abstract type.
        return (ItemMarathonRouterBinding) ViewDataBinding.bind(component, view, R.layout.item_marathon_router);
    }

    @NonNull
    public static ItemMarathonRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMarathonRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether inflateInternal adds the inflated view to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_marathon_router, root, attachToRoot, component);
    }
}
