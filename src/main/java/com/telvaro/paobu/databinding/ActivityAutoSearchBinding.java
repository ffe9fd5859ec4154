/*
 * Binds the activity_auto_search layout to typed view references and to two bindable variables, a
 * click handler and a FlagViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_auto_search, then
 * casts the result to this abstract type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed. The
 * variable setters are abstract, so how values reach the views is decided by the concrete
 * subclass, while the getters return the stored fields.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.databinding.viewmodel.FlagViewModel;

public abstract class ActivityAutoSearchBinding extends ViewDataBinding {
    /**
     * Written only through the abstract setClickHandler and read back by getClickHandler, so it
     * stays null until a handler is set.
     */
    @androidx.databinding.Bindable
    protected AutoSearchActivity.ClickHandler clickHandler;

    @androidx.databinding.Bindable
    protected FlagViewModel viewModel;

    @androidx.annotation.NonNull
    public final TextView centerTitle;

    @androidx.annotation.NonNull
    public final ImageView ivArrow;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final ImageView ivWave;

    @androidx.annotation.NonNull
    public final ImageView ivWave1;

    @androidx.annotation.NonNull
    public final ImageView ivWave2;

    @androidx.annotation.NonNull
    public final ImageView ivWave3;

    /**
     * Holds the binding object of a nested layout rather than a single view, so that layout's
     * views are reached through it.
     */
    @androidx.annotation.NonNull
    public final RecyclerLayoutBinding layoutList;

    @androidx.annotation.NonNull
    public final LinearLayout toolbar;

    @androidx.annotation.NonNull
    public final TextView tvSearch;

    @androidx.annotation.NonNull
    public final TextView tvStatus;

    /**
     * The component, root and local field count go unchanged to ViewDataBinding; each view
     * argument is then stored as given, with no null check here.
     */
    protected ActivityAutoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView centerTitle, ImageView ivArrow, ImageView ivBack, ImageView ivWave,
            ImageView ivWave1, ImageView ivWave2, ImageView ivWave3,
            RecyclerLayoutBinding layoutList, LinearLayout toolbar, TextView tvSearch,
            TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerTitle = centerTitle;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivWave = ivWave;
        this.ivWave1 = ivWave1;
        this.ivWave2 = ivWave2;
        this.ivWave3 = ivWave3;
        this.layoutList = layoutList;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
        this.tvStatus = tvStatus;
    }

    /**
     * Abstract, so storing the handler and any view update happen in the concrete class; null is
     * accepted, as the annotation shows.
     */
    public abstract void setClickHandler(@androidx.annotation.Nullable AutoSearchActivity.ClickHandler clickHandler);

    @androidx.annotation.Nullable
    public AutoSearchActivity.ClickHandler getClickHandler() {
        return clickHandler;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable FlagViewModel viewModel);

    @androidx.annotation.Nullable
    public FlagViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static ActivityAutoSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the app-wide default binding component and keeps root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityAutoSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the two-argument component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityAutoSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.activity_auto_search and returns its binding; the cast requires that
        // binding to be this type or a subclass.
        return (ActivityAutoSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_search, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityAutoSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (ActivityAutoSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_search, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActivityAutoSearchBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAutoSearchBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The layout ID tells ViewDataBinding.bind which binding to create, so the view should be
        // the root of an inflated activity_auto_search.
        return (ActivityAutoSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_auto_search);
    }
}
