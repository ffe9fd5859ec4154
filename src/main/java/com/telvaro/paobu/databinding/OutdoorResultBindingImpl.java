/*
 * Abstract data binding for the layout activity_month_week_report_list. It exposes that layout's
 * title text view and back image, plus two bindable variables: a WeekRangeViewModel and a
 * MonthWeekReportListActivity.ReportClickHandler. The setters are abstract, and the getters return
 * the protected fields as stored. Every factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout ID. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.MonthWeekReportListActivity;
import com.telvaro.paobu.databinding.viewmodel.WeekRangeViewModel;

public abstract class OutdoorResultBindingImpl extends ViewDataBinding {

    @Bindable
    protected WeekRangeViewModel viewModel;
    @androidx.annotation.NonNull
    public final TextView centerTitle;
    @androidx.annotation.NonNull
    public final ImageView ivBack;
    /**
     * Handler variable, read back unchanged by getHandler; it is null until a subclass assigns it
     * through setHandler.
     */
    @Bindable
    protected MonthWeekReportListActivity.ReportClickHandler handler;

    /**
     * Passes the component, root and local field count to ViewDataBinding and keeps only the two
     * view references itself.
     */
    protected OutdoorResultBindingImpl(Object _bindingComponent, View _root, int _localFieldCount, TextView centerTitle
            , ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerTitle = centerTitle;
        this.ivBack = ivBack;
    }

    @Deprecated
    public static @androidx.annotation.NonNull OutdoorResultBindingImpl inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_month_week_report_list, root, attachToRoot,
                component);
    }

    /**
     * Abstract: the subclass stores the view model and decides how the views react. The field
     * above is what getViewModel reads.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable WeekRangeViewModel viewModel);

    @androidx.annotation.Nullable
    public WeekRangeViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setHandler(@androidx.annotation.Nullable MonthWeekReportListActivity.ReportClickHandler handler);

    @androidx.annotation.Nullable
    public MonthWeekReportListActivity.ReportClickHandler getHandler() {
        return handler;
    }

    @Deprecated
    public static @androidx.annotation.NonNull OutdoorResultBindingImpl inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_month_week_report_list, null, false,
                component);
    }

    public static @androidx.annotation.NonNull OutdoorResultBindingImpl inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated tree. It goes to the View overload of inflate, which calls
     * ViewDataBinding.bind with activity_month_week_report_list.
     */
    public static OutdoorResultBindingImpl bind(@androidx.annotation.NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller choose a parent and whether to attach to it, without supplying a component.
     */
    public static @androidx.annotation.NonNull OutdoorResultBindingImpl inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OutdoorResultBindingImpl inflate(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The view should be the root of activity_month_week_report_list, since that layout ID
        // selects the binding. The cast narrows the result to this type.
        return (OutdoorResultBindingImpl) ViewDataBinding.bind(component, view, R.layout.activity_month_week_report_list);
    }
}
