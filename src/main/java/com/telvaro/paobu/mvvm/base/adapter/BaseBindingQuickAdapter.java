package com.telvaro.paobu.mvvm.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;

import app.binding.BindingViewHolder;

/**
 * A list adapter whose rows are one data-binding layout: each row's binding is made once when
 * its holder is created, and subclasses fill it in {@link #convert}.
 */
public abstract class BaseBindingQuickAdapter<T, B extends ViewBinding> extends BaseQuickAdapter<T, BindingViewHolder> {

    @LayoutRes
    private final int layoutResId;

    public BaseBindingQuickAdapter(@LayoutRes int layoutResId) {
        super(new ArrayList<>());
        this.layoutResId = layoutResId;
    }

    @NonNull
    @Override
    protected BindingViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(layoutResId, parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onBindViewHolder(@NonNull BindingViewHolder holder, int position, T item) {
        convert(holder, (B) holder.getBinding(), item);
    }

    /** Fills the row of item; binding is holder's binding. */
    protected abstract void convert(BindingViewHolder holder, B binding, T item);
}
