/*
 * Abstract data binding for the databinding_activity_month_week_report layout. It exposes twenty
 * views (two bar charts, avatar and icon images, several linear layouts, two recycler views, a
 * nested scroll view and text views) plus two bindable variables, a MonthReportViewModel and a
 * MonthWeekReportActivity.ReportActionHandler. Callers inflate or bind the layout, then call
 * setViewModel and setClickProxy, whose bodies live in the concrete subclass. Every overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the
 * object returned is the binding registered for that layout, cast to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.MonthWeekReportActivity;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.MyBarChart;
import com.telvaro.paobu.databinding.viewmodel.MonthReportViewModel;

public abstract class MonthWeekReportBinding extends ViewDataBinding {


    /**
     * All twenty views arrive already found in the tree and go into final fields. The argument
     * order is fixed, so a positional caller must match it exactly; for example, bcTotalCalorie
     * comes before bcTotalKm, and the two share a type, so a swap would compile.
     */
    protected MonthWeekReportBinding(Object _bindingComponent, View _root, int _localFieldCount, MyBarChart bcTotalCalorie, MyBarChart bcTotalKm, TextView centerTitle, NestedScrollView innerScrollview, ImageView ivArrow, CircleImageView ivAvatar, ImageView ivBack, ImageView ivCalorie, ImageView ivTime, LinearLayout llMonth, LinearLayout llMonthBottom, LinearLayout llTotal, LinearLayout llTotalCalorie, LinearLayout llTotalTime, RecyclerView rcvDate, RecyclerView rvTime, TextView tvTimeDif, TextView tvTotalCalorie, TextView tvTotalKm, TextView tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bcTotalCalorie = bcTotalCalorie;
        this.bcTotalKm = bcTotalKm;
        this.centerTitle = centerTitle;
        this.innerScrollview = innerScrollview;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivCalorie = ivCalorie;
        this.ivTime = ivTime;
        this.llMonth = llMonth;
        this.llMonthBottom = llMonthBottom;
        this.llTotal = llTotal;
        this.llTotalCalorie = llTotalCalorie;
        this.llTotalTime = llTotalTime;
        this.rcvDate = rcvDate;
        this.rvTime = rvTime;
        this.tvTimeDif = tvTimeDif;
        this.tvTotalCalorie = tvTotalCalorie;
        this.tvTotalKm = tvTotalKm;
        this.tvTotalTime = tvTotalTime;
    }

    @androidx.annotation.NonNull
    public static MonthWeekReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MonthWeekReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MonthWeekReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout params and
        // the tree still comes back detached.
        return (MonthWeekReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.databinding_activity_month_week_report, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MonthWeekReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (MonthWeekReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.databinding_activity_month_week_report, null, false, component);
    }

    public static MonthWeekReportBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MonthWeekReportBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Expects a view inflated from this same layout; the overload above that takes only the
        // view is the one not marked deprecated.
        return (MonthWeekReportBinding) ViewDataBinding.bind(component, view, R.layout.databinding_activity_month_week_report);
    }

    @androidx.annotation.Nullable
    public MonthReportViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before the first call; reading it
        // does not start a binding pass.
        return viewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable MonthReportViewModel viewModel);

    @androidx.databinding.Bindable
    protected MonthReportViewModel viewModel;

    @androidx.annotation.Nullable
    public MonthWeekReportActivity.ReportActionHandler getClickProxy() {
        return clickProxy;
    }

    /**
     * Like setViewModel, its body lives in the concrete subclass; until it is called,
     * getClickProxy returns null.
     */
    public abstract void setClickProxy(@androidx.annotation.Nullable MonthWeekReportActivity.ReportActionHandler clickProxy);

    @androidx.databinding.Bindable
    protected MonthWeekReportActivity.ReportActionHandler clickProxy;

    @androidx.annotation.NonNull
    public final MyBarChart bcTotalCalorie;

    @androidx.annotation.NonNull
    public final MyBarChart bcTotalKm;

    @androidx.annotation.NonNull
    public final TextView centerTitle;

    @androidx.annotation.NonNull
    public final NestedScrollView innerScrollview;

    @androidx.annotation.NonNull
    public final ImageView ivArrow;

    /**
     * Typed as the project's CircleImageView rather than a plain ImageView, so callers can use
     * that subclass's own methods without a cast.
     */
    @androidx.annotation.NonNull
    public final CircleImageView ivAvatar;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final ImageView ivCalorie;

    @androidx.annotation.NonNull
    public final ImageView ivTime;

    @androidx.annotation.NonNull
    public final LinearLayout llMonth;

    @androidx.annotation.NonNull
    public final LinearLayout llMonthBottom;

    @androidx.annotation.NonNull
    public final LinearLayout llTotal;

    @androidx.annotation.NonNull
    public final LinearLayout llTotalCalorie;

    @androidx.annotation.NonNull
    public final LinearLayout llTotalTime;

    /**
     * rcvDate and rvTime are separate RecyclerViews; each needs its own adapter and layout
     * manager, because a RecyclerView without a layout manager lays out no items.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rcvDate;

    @androidx.annotation.NonNull
    public final RecyclerView rvTime;

    @androidx.annotation.NonNull
    public final TextView tvTimeDif;

    @androidx.annotation.NonNull
    public final TextView tvTotalCalorie;

    @androidx.annotation.NonNull
    public final TextView tvTotalKm;

    @androidx.annotation.NonNull
    public final TextView tvTotalTime;
}
