/*
 * Binds the activity_fix_maintenance_list layout and exposes its RecyclerView, SmartRefreshLayout
 * and TitleView. It declares no binding variables, so it only carries view references. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.activity_fix_maintenance_list. DataBindingUtil.getDefaultComponent() is filled in when
 * the caller gives no component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityFixMaintenanceListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final TitleView titleView;

    /**
     * The base class receives the component, root and local field count; the three views are
     * stored as they are passed in.
     */
    protected ActivityFixMaintenanceListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    @androidx.annotation.NonNull
    public static ActivityFixMaintenanceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityFixMaintenanceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityFixMaintenanceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The binding returned for this layout is cast to the abstract type, so it must be an
        // instance of this class or a subclass.
        return (ActivityFixMaintenanceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_maintenance_list, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityFixMaintenanceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same path as the overload above, but with a null parent and attachToRoot false.
        return (ActivityFixMaintenanceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_maintenance_list, null, false, component);
    }

    public static ActivityFixMaintenanceListBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view tree, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFixMaintenanceListBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The layout ID tells ViewDataBinding.bind which binding to create, so the view should be
        // the root of an inflated activity_fix_maintenance_list.
        return (ActivityFixMaintenanceListBinding)ViewDataBinding.bind(component, view, R.layout.activity_fix_maintenance_list);
    }
}
