/*
 * Abstract data-binding class for the item_install_video_category_model layout that gives callers
 * its ConstraintLayout root and one TextView as final fields. Every static factory funnels into
 * ViewDataBinding.bind or inflateInternal with that layout id. When no component is given, it
 * substitutes DataBindingUtil's default component, then casts the result. The concrete subclass
 * actually returned is the one the data binding runtime registers for this layout. No bindable
 * variables are declared, so callers fill the views themselves.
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

import com.telvaro.paobu.R;

@SuppressWarnings("unchecked")
public abstract class InstallVideoCategoryModelBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView tvModel;

    /**
     * Called by the concrete subclass, which passes the views it located in the inflated layout;
     * _localFieldCount goes to ViewDataBinding, which uses it to track observable fields.
     */
    protected InstallVideoCategoryModelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clRoot
            , TextView tvModel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvModel = tvModel;
    }
    public static InstallVideoCategoryModelBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InstallVideoCategoryModelBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (InstallVideoCategoryModelBinding)ViewDataBinding.bind(component, view, R.layout.item_install_video_category_model);
    }
    @NonNull
    public static InstallVideoCategoryModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a non-null parent the inflated root receives layout params from it, and attachToParent
     * decides whether inflateInternal also adds the root to that parent.
     */
    @NonNull
    public static InstallVideoCategoryModelBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InstallVideoCategoryModelBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
            , @Nullable Object component) {
        return (InstallVideoCategoryModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_install_video_category_model, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static InstallVideoCategoryModelBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root has no parent layout params
        // until the caller adds it to a container.
        return (InstallVideoCategoryModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_install_video_category_model, null, false, component);
    }
}
