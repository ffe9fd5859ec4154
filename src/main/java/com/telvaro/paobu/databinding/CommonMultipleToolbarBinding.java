/*
 * Holds typed references to the four views of the databinding_layout_common_multiple_toolbar
 * layout and to the ProgressViewModel bound to it. An instance comes either from one of the
 * inflate overloads, which inflate the layout, or from bind, which wraps a view hierarchy that
 * already exists. Each path ends in a ViewDataBinding helper that finds the layout by its resource
 * id. getViewModel reads the view model back, and a concrete subclass writes it through
 * setViewModel.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;

public abstract class CommonMultipleToolbarBinding extends ViewDataBinding {

    @NonNull
    public final TextView centerTitle;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView rightTitle;

    @Bindable
    protected ProgressViewModel mViewModel;

    protected CommonMultipleToolbarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView centerTitle, ImageView ivArrow, ImageView ivBack,
        TextView rightTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerTitle = centerTitle;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.rightTitle = rightTitle;
    }

    public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

    @Nullable
    public ProgressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CommonMultipleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, then calls the two-argument overload,
        // which inflates with a null parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonMultipleToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonMultipleToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate overloads that take a component end in inflateInternal with this layout id,
        // so the layout resource is named only here and in the overload below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.databinding_layout_common_multiple_toolbar, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CommonMultipleToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.databinding_layout_common_multiple_toolbar, null, false, component);
    }

    public static CommonMultipleToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonMultipleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout, because
        // ViewDataBinding.bind resolves the binding for that layout id.
        return (CommonMultipleToolbarBinding)ViewDataBinding.bind(component, view, R.layout.databinding_layout_common_multiple_toolbar);
    }
}
