/*
 * Base binding for the activity_body_fat_trend layout. It holds a final reference to each view in
 * that layout, such as the toolbar, tab strip, period labels and NoSwipeViewPager. It also holds
 * two bindable variables, a BodyFatTrendActivity.ClickHandler and a HistoryViewModel. Static
 * inflate and bind methods create an instance through ViewDataBinding, using the default binding
 * component unless one is passed. The variable setters are abstract, so storing values and
 * refreshing views happen in a subclass.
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
import com.telvaro.paobu.activity.databinding.BodyFatTrendActivity;
import com.telvaro.paobu.databinding.viewmodel.HistoryViewModel;
import com.telvaro.paobu.defineView.NoSwipeViewPager;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;

public abstract class BodyFatTrendBinding extends ViewDataBinding {
    @NonNull
    public final TextView centerTitle;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEnd;
    @NonNull
    public final ImageView ivEnd2;
    @NonNull
    public final PagerSlidingTabStrip tabs;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final NoSwipeViewPager viewPager;
    /**
     * Protected so a subclass's setter can store it; it stays null until then.
     */
    @Bindable
    protected BodyFatTrendActivity.ClickHandler clickHandler;
    @Bindable
    protected HistoryViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the base class tracks for this binding.
     * Each view argument is stored as passed.
     */
    protected BodyFatTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView centerTitle, View divider1, View divider2, View divider3, ImageView ivArrow,
            ImageView ivBack, ImageView ivEnd, ImageView ivEnd2, PagerSlidingTabStrip tabs,
            LinearLayout toolbar, TextView tvAll, TextView tvMonth, TextView tvWeek,
            TextView tvYear, NoSwipeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerTitle = centerTitle;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivEnd = ivEnd;
        this.ivEnd2 = ivEnd2;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.tvAll = tvAll;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
        this.tvYear = tvYear;
        this.viewPager = viewPager;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether root receives the
     * inflated view.
     */
    @NonNull
    public static BodyFatTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the view is not attached and gets no layout params from a parent.
     */
    @NonNull
    public static BodyFatTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a view already inflated from activity_body_fat_trend.
     */
    @NonNull
    public static BodyFatTrendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BodyFatTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the fixed layout id, so the result belongs to this
        // layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_body_fat_trend, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BodyFatTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_body_fat_trend, null, false, component);
    }

    @Deprecated
    public static BodyFatTrendBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general ViewDataBinding type, hence the cast.
        return (BodyFatTrendBinding)bind(component, view, R.layout.activity_body_fat_trend);
    }

    @Nullable
    public BodyFatTrendActivity.ClickHandler getClickHandler() {
        return this.clickHandler;
    }

    public abstract void setClickHandler(@Nullable BodyFatTrendActivity.ClickHandler clickHandler);

    @Nullable
    public HistoryViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract like setClickHandler. getViewModel only returns what a subclass stored, which is
     * null before then.
     */
    public abstract void setViewModel(@Nullable HistoryViewModel viewModel);
}
