/*
 * Data binding holder for the activity_shua_news layout. It exposes six layout parts, one of them
 * the nested CommonMultipleToolbarBinding, and three bindable variables: a tab click handler and
 * two view models. Instances come from inflate or bind, which pass the layout id to
 * ViewDataBinding, so callers receive a library-built subclass of this abstract class. Each
 * variable has an abstract setter and a getter that reads its protected field. None of those
 * fields is written in this class.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.ShuaNewsActivity;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;
import com.telvaro.paobu.databinding.viewmodel.TrainingViewModel;

public abstract class ActivityShuaNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSportTopSelectLine;

    @NonNull
    public final LinearLayout llSportTopLine;

    /**
     * A nested binding for the toolbar part of the layout, not a View.
     */
    @NonNull
    public final CommonMultipleToolbarBinding toolbar;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Typed with the activity's nested handler type, tying this binding to ShuaNewsActivity. It
     * stays null until a subclass's setClickHandler stores one.
     */
    @Bindable
    protected ShuaNewsActivity.NewsTabClickHandler clickHandler;

    /**
     * subViewModel and mainViewModel are separate variables of different types. Each stays null
     * until its own setter in a subclass stores a value.
     */
    @Bindable
    protected ProgressViewModel subViewModel;

    @Bindable
    protected TrainingViewModel mainViewModel;

    /**
     * Stores the six layout references as given and passes the first three arguments to
     * ViewDataBinding.
     */
    protected ActivityShuaNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivSportTopSelectLine, LinearLayout llSportTopLine,
                                      CommonMultipleToolbarBinding toolbar, TextView tvTab1, TextView tvTab2,
                                      ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSportTopSelectLine = ivSportTopSelectLine;
        this.llSportTopLine = llSportTopLine;
        this.toolbar = toolbar;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so whatever refresh follows a new handler is up to the concrete subclass.
     */
    public abstract void setClickHandler(@Nullable ShuaNewsActivity.NewsTabClickHandler clickHandler);

    @Nullable
    public ShuaNewsActivity.NewsTabClickHandler getClickHandler() {
        return clickHandler;
    }

    public abstract void setSubViewModel(@Nullable ProgressViewModel subViewModel);

    @Nullable
    public ProgressViewModel getSubViewModel() {
        return subViewModel;
    }

    public abstract void setMainViewModel(@Nullable TrainingViewModel mainViewModel);

    @Nullable
    public TrainingViewModel getMainViewModel() {
        return mainViewModel;
    }

    @NonNull
    public static ActivityShuaNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShuaNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShuaNewsBinding>inflateInternal(inflater, R.layout.activity_shua_news, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShuaNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShuaNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShuaNewsBinding>inflateInternal(inflater, R.layout.activity_shua_news, null, false, component);
    }
    /**
     * Wraps an existing view inflated from activity_shua_news rather than creating one.
     */
    public static ActivityShuaNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShuaNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShuaNewsBinding)ViewDataBinding.<ActivityShuaNewsBinding>bind(component, view, R.layout.activity_shua_news);
    }
}
