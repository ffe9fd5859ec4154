package com.telvaro.paobu.mvvm.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.BaseSingleItemAdapter;

import app.binding.BindingViewHolder;

/**
 * A one-row adapter (a list header placed before the list through QuickAdapterHelper) whose row
 * is one data-binding layout: the row's binding is made when its holder is created, and
 * subclasses fill it from the item set with setItem in {@link #convert}.
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends BaseSingleItemAdapter<T, BindingViewHolder> {

    @LayoutRes
    private final int layoutResId;

    public BaseBindingAdapter(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @NonNull
    @Override
    protected BindingViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(layoutResId, parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onBindViewHolder(@NonNull BindingViewHolder holder, @Nullable T item) {
        convert(holder, (B) holder.getBinding(), item);
    }

    /** Fills the row of item; binding is holder's binding. */
    protected abstract void convert(BindingViewHolder holder, B binding, T item);
}
