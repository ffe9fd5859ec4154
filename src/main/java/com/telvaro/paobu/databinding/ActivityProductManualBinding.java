/*
 * Gives typed access to the product manual layout: a search field with its clear and search icons,
 * two lists and the title bar, all as final fields. There are no bindable variables, so the class
 * only hands out views and has no setters or getters of its own. Every static factory passes the
 * activity_product_manual layout id to ViewDataBinding and casts the result to this type. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityProductManualBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final RecyclerView seriesList;
    @NonNull
    public final TitleView titleView;
/**
 * The parameter order differs from the field declaration order; each assignment matches a
 * parameter by name, so swapping two arguments of the same type at a call site would silently swap
 * those views.
 */
protected ActivityProductManualBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchEdit, ImageView clearImage, ImageView searchImage, RecyclerView categoryList
        , RecyclerView seriesList, TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.clearImage = clearImage;
        this.searchImage = searchImage;
        this.categoryList = categoryList;
        this.seriesList = seriesList;
        this.titleView = titleView;
    }

    /**
     * attachToRoot true adds the layout to root, while false lets root only shape the layout
     * parameters.
     */
    @NonNull
    public static ActivityProductManualBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductManualBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityProductManualBinding)inflateInternal(inflater, R.layout.activity_product_manual, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProductManualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent the returned root has no parent, and the caller adds it to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static ActivityProductManualBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return (ActivityProductManualBinding)inflateInternal(inflater, R.layout.activity_product_manual, null, false, component);
    }

    /**
     * Use this when the view already exists, for example one set with setContentView, instead of
     * inflating a second copy.
     */
    public static ActivityProductManualBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from activity_product_manual, the layout id passed here.
     */
    @Deprecated
    public static ActivityProductManualBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProductManualBinding)bind(component, view, R.layout.activity_product_manual);
    }
}
