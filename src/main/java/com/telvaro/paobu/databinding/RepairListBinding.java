/*
 * Abstract data-binding class for the databinding_activity_repair_list layout. It holds final view
 * references, including a nested binding for an included list layout, and two bindable variables:
 * a back-click presenter and a repair-detail view model. The static factories bind an existing
 * view or inflate the layout through ViewDataBinding. Those without a component argument forward
 * DataBindingUtil's default component to the component-taking variants. The concrete subclass
 * implements both setters, and the getters return whatever the protected fields hold.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.RepairListActivity;
import com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel;

public abstract class RepairListBinding extends ViewDataBinding {

    @NonNull
    public final TextView centerTitle;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBack;

    /**
     * Binding of an included layout, so the list's own views are reached through this object
     * rather than as direct fields.
     */
    @NonNull
    public final RecyclerLayoutBinding layoutList;

    @NonNull
    public final LinearLayout toolbar;

    /**
     * Null until setPresenter assigns it in the concrete subclass.
     */
    @Bindable
    protected RepairListActivity.BackClickHandler presenter;

    /**
     * Null until setViewModel assigns it; the getter returns the stored value without checks.
     */
    @Bindable
    protected RepairDetailViewModel viewModel;

    /**
     * ivArrow and ivBack are both ImageViews, so passing them in swapped order compiles but binds
     * the wrong views.
     */
    protected RepairListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView centerTitle, ImageView ivArrow, ImageView ivBack, RecyclerLayoutBinding layoutList, LinearLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerTitle = centerTitle;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.layoutList = layoutList;
        this.toolbar = toolbar;
    }

    public static RepairListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RepairListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must come from databinding_activity_repair_list; the cast relies on that layout
        // producing this binding type.
        return (RepairListBinding) ViewDataBinding.bind(component, view, R.layout.databinding_activity_repair_list);
    }

    @NonNull
    public static RepairListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairListBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged to inflateWithRootAndComponent.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RepairListBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RepairListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.databinding_activity_repair_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RepairListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must add the returned root to a hierarchy.
        return (RepairListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.databinding_activity_repair_list, null, false, component);
    }

    /**
     * Abstract: the concrete binding stores the presenter and applies it to the views.
     */
    public abstract void setPresenter(@Nullable RepairListActivity.BackClickHandler presenter);

    /**
     * Abstract: the concrete binding stores the model and decides what the layout reads from it.
     */
    public abstract void setViewModel(@Nullable RepairDetailViewModel viewModel);

    @Nullable
    public RepairListActivity.BackClickHandler getPresenter() {
        return presenter;
    }

    @Nullable
    public RepairDetailViewModel getViewModel() {
        return viewModel;
    }
}
