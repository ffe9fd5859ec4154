/*
 * Provides an abstract data-binding class for the databinding_activity_add_repair_info layout. It
 * exposes that layout's views as final fields and holds two bindable variables: a
 * RepairUploadViewModel and the activity's ClickHandler presenter. Every inflate and bind overload
 * passes the same layout id to ViewDataBinding, so the cast to this type holds. Overloads without
 * a component argument fill it in with DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the two setters, which push new values into the views.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AddRepairInfoActivity;
import com.telvaro.paobu.databinding.viewmodel.RepairUploadViewModel;

public abstract class AddRepairInfoBinding extends ViewDataBinding {

    /**
     * View model read by the layout's expressions; null until setViewModel is called, and
     * getViewModel returns it as stored.
     */
    @Bindable
    protected RepairUploadViewModel viewModel;

    /**
     * Click handler the layout's expressions call into; like the view model, it stays null until
     * setPresenter runs.
     */
    @Bindable
    protected AddRepairInfoActivity.ClickHandler presenter;
    @NonNull
    public final TextView centerTitle;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final TextView tvBuyTime;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final RecyclerView videoRecyclerView;

    /**
     * Receives views already located in the inflated layout. localFieldCount tells ViewDataBinding
     * how many observable fields the subclass will track.
     */
    protected AddRepairInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                   TextView centerTitle, EditText etUserName, ImageView ivArrow,
                                   ImageView ivBack, RecyclerView recyclerView, ScrollView scrollView, LinearLayout toolbar, TextView tvBuyTime, TextView tvModel, TextView tvName, RecyclerView videoRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.centerTitle = centerTitle;
        this.etUserName = etUserName;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvBuyTime = tvBuyTime;
        this.tvModel = tvModel;
        this.tvName = tvName;
        this.videoRecyclerView = videoRecyclerView;
    }

    @NonNull
    public static AddRepairInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddRepairInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddRepairInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id. When attachToRoot is true the new view is added to root,
        // so root must then be non-null.
        return (AddRepairInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.databinding_activity_add_repair_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AddRepairInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AddRepairInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.databinding_activity_add_repair_info, null, false, component);
    }

    public static AddRepairInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddRepairInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this same layout, rather than inflating a
        // new one.
        return (AddRepairInfoBinding) ViewDataBinding.bind(component, view, R.layout.databinding_activity_add_repair_info);
    }

    @Nullable
    public RepairUploadViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Subclasses store the value and schedule a rebind so that bound views pick up the new view
     * model.
     */
    public abstract void setViewModel(@Nullable RepairUploadViewModel viewModel);

    @Nullable
    public AddRepairInfoActivity.ClickHandler getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(@Nullable AddRepairInfoActivity.ClickHandler presenter);
}
