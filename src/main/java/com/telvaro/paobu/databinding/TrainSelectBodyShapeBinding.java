/*
 * Abstract data-binding base for the train body-shape selection screen. It holds the layout's
 * views as final fields and two bindable variables, a click listener and a TrainSelectViewModel.
 * Subclasses must implement the setters for these. Every inflate overload ends in
 * ViewDataBinding.inflateInternal for this layout, and both bind overloads end in
 * ViewDataBinding.bind. The two-argument forms fall back to DataBindingUtil's default component.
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
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.TrainSelectViewModel;

public abstract class TrainSelectBodyShapeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBodyShape;

    @NonNull
    public final ImageView ivBodyShape1;

    @NonNull
    public final ImageView ivBodyShape2;

    @NonNull
    public final ImageView ivBodyShape3;

    @NonNull
    public final ImageView ivBodyShape4;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvShape1;

    @NonNull
    public final TextView tvShape3;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final View viewBg;

    /**
     * Written by the subclass setters and read back through getClick and getViewModel; both start
     * out null.
     */
    @Bindable
    protected View.OnClickListener mClick;

    @Bindable
    protected TrainSelectViewModel viewModel;

    /**
     * The parameter title is stored in the titleView field.
     */
    protected TrainSelectBodyShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBodyShape, ImageView ivBodyShape1, ImageView ivBodyShape2, ImageView ivBodyShape3,
        ImageView ivBodyShape4, TitleView title, TextView tvNext, TextView tvShape1,
        TextView tvShape3, TextView tvTips, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBodyShape = ivBodyShape;
        this.ivBodyShape1 = ivBodyShape1;
        this.ivBodyShape2 = ivBodyShape2;
        this.ivBodyShape3 = ivBodyShape3;
        this.ivBodyShape4 = ivBodyShape4;
        this.titleView = title;
        this.tvNext = tvNext;
        this.tvShape1 = tvShape1;
        this.tvShape3 = tvShape3;
        this.tvTips = tvTips;
        this.viewBg = viewBg;
    }

    /**
     * The subclass must store the listener in mClick and request a rebind for it to take effect.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable TrainSelectViewModel viewModel);

    @Nullable
    public TrainSelectViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TrainSelectBodyShapeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainSelectBodyShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainSelectBodyShapeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding registered for it, typed to
        // this class by the call's generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_select_body_shape, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TrainSelectBodyShapeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_select_body_shape, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_train_select_body_shape layout for a
     * binding to be made.
     */
    public static TrainSelectBodyShapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainSelectBodyShapeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this type.
        return (TrainSelectBodyShapeBinding)ViewDataBinding.bind(component, view, R.layout.activity_train_select_body_shape);
    }
}
