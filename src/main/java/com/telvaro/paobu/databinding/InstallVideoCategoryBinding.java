/*
 * Declares typed view fields for the item_install_video_category layout: a ConstraintLayout root
 * holding a RecyclerView and a title TextView. Every inflate and bind overload goes through the
 * data binding library. The overloads without a component pass the default binding component to
 * the deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id, and the concrete binding the library builds is cast to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

public abstract class InstallVideoCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is handed to the base class, which sizes its tracking of observed fields
     * from it.
     */
    protected InstallVideoCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot2, RecyclerView recyclerView2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot2;
        this.recyclerView = recyclerView2;
        this.tvTitle = textView;
    }

    @NonNull
    public static InstallVideoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InstallVideoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root. The binding returned still belongs
        // to the inflated layout.
        return (InstallVideoCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_install_video_category, root, attachToRoot, component);
    }

    @NonNull
    public static InstallVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InstallVideoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment are passed, so the new view is returned detached.
        return (InstallVideoCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_install_video_category, null, false, component);
    }

    public static InstallVideoCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InstallVideoCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The library uses the layout id to choose the binding class it builds, so the view needs
        // to come from this layout.
        return (InstallVideoCategoryBinding) ViewDataBinding.bind(component, view, R.layout.item_install_video_category);
    }
}
