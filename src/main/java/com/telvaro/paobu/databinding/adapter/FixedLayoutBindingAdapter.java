/*
 * Adapter base for lists whose rows all use one layout, fixed at construction; subclasses supply
 * only bindItem.
 */
package com.telvaro.paobu.databinding.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

public abstract class FixedLayoutBindingAdapter<M, B extends ViewDataBinding> extends BindingAdapter<M, B> {

    private final int layoutRes;

    public FixedLayoutBindingAdapter(Context context, @LayoutRes int layout, @NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(context, diffCallback);
        layoutRes = layout;
    }

    @Override
    @LayoutRes
    protected int getLayoutId(int viewType) {
        // viewType is ignored, so every view type inflates this same layout.
        return layoutRes;
    }

}
