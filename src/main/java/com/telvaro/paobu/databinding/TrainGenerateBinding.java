/*
 * Declares the view fields for the activity_train_generate layout and the static methods that
 * create a binding for it. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id. When no component is given, DataBindingUtil's default
 * component is used. The result is cast to this abstract type; the concrete class comes from the
 * data binding library's mapping for that layout.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

/**
 * 计划生成界面
 */
public abstract class TrainGenerateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgGenerate;
    @NonNull
    public final ImageView ivBody;
    @NonNull
    public final ImageView ivScanLine;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleView titleView;

    /**
     * Subclasses pass in views already found in the inflated tree. The fields are final and are
     * set only here.
     */
    protected TrainGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgGenerate, ImageView ivBody, ImageView ivScanLine, ProgressBar progressBar, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgGenerate = bgGenerate;
        this.ivBody = ivBody;
        this.ivScanLine = ivScanLine;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }

    public static TrainGenerateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainGenerateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was already inflated from activity_train_generate, using the
        // given component.
        return (TrainGenerateBinding) ViewDataBinding.bind(component, view, R.layout.activity_train_generate);
    }

    @NonNull
    public static TrainGenerateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainGenerateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainGenerateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (TrainGenerateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_train_generate, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TrainGenerateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return (TrainGenerateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_train_generate, (ViewGroup) null, false, component);
    }
}
