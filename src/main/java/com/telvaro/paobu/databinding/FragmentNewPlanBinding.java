/*
 * Exposes an ImageView, a TrainDateView and a RecyclerView of the fragment_new_plan layout, plus
 * static entry points that obtain a binding for it. The constructor is protected, so instances are
 * subclasses that the data binding library creates. Each bind or inflate variant without a
 * component passes DataBindingUtil.getDefaultComponent() to its component-taking twin. That twin
 * calls the library with R.layout.fragment_new_plan and casts the result to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TrainDateView;

public abstract class FragmentNewPlanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgGray;
    @NonNull
    public final TrainDateView dateView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the already-resolved views once in final fields and forwards _localFieldCount to
     * ViewDataBinding unchanged.
     */
    protected FragmentNewPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgGray
        , TrainDateView dateView
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgGray = bgGray;
        this.dateView = dateView;
        this.recyclerView = recyclerView;
    }

    public static FragmentNewPlanBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewPlanBinding bindWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
            // The view is expected to be the root of an inflated fragment_new_plan layout. The
            // cast holds only if the library's binding for that id extends this class.
            return (FragmentNewPlanBinding)bind(bindingComponent, view, R.layout.fragment_new_plan);
    }


    @NonNull
    public static FragmentNewPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewPlanBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the returned views are detached.
        return (FragmentNewPlanBinding)inflateInternal(inflater, R.layout.fragment_new_plan, null, false, bindingComponent);
    }


    @NonNull
    public static FragmentNewPlanBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewPlanBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are forwarded unchanged; with attachToRoot true the library adds
        // the inflated views to root.
        return (FragmentNewPlanBinding)inflateInternal(inflater, R.layout.fragment_new_plan, root, attachToRoot, bindingComponent);
    }
}
