/*
 * Abstract data binding holder for activity_exchange_history that exposes its RecyclerView and
 * TitleView. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind
 * overloads end in ViewDataBinding.bind, all keyed by the same layout id. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The data binding library's mapper
 * for that layout chooses the concrete instance, which is then cast to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ExchangeHistoryBinding extends ViewDataBinding {

    /**
     * Subclass constructors supply the two views already located in root; localFieldCount goes to
     * the superclass unchanged.
     */
    protected ExchangeHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TitleView title) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static ExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ExchangeHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exchange_history, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ExchangeHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exchange_history, null, false, component));
    }

    public static ExchangeHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExchangeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an activity_exchange_history hierarchy, and the
        // cast assumes the mapper returns a binding for that layout.
        return (ExchangeHistoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_exchange_history);
    }

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleView title;
}
