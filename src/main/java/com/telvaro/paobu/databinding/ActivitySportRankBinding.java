/*
 * Abstract data-binding class for the activity_sport_rank layout. It holds final references to the
 * five views that layout exposes, and a concrete subclass fills them once through the protected
 * constructor. Static factories either bind a view that is already inflated or inflate the layout.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * forwards to the matching component-taking variant, which passes the work to ViewDataBinding and
 * casts the result.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySportRankBinding extends ViewDataBinding {

    @NonNull
    public final View centerLine;

    @NonNull
    public final ConstraintLayout clIndicator;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final TitleView title;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The constructor only stores the views; _bindingComponent, _root and _localFieldCount go to
     * ViewDataBinding unchanged.
     */
    protected ActivitySportRankBinding(Object _bindingComponent, View _root, int _localFieldCount, View centerLine, ConstraintLayout clIndicator, MagicIndicator indicator, TitleView title, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLine = centerLine;
        this.clIndicator = clIndicator;
        this.indicator = indicator;
        this.title = title;
        this.viewPager = viewPager;
    }

    /**
     * Use this on a view inflated from activity_sport_rank; it wraps that existing view instead of
     * inflating a new one.
     */
    public static ActivitySportRankBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySportRankBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding that ViewDataBinding builds for
        // R.layout.activity_sport_rank being of this type.
        return (ActivitySportRankBinding) ViewDataBinding.bind(component, view, R.layout.activity_sport_rank);
    }

    @NonNull
    public static ActivitySportRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySportRankBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through to inflateInternal unchanged, with the default
        // component added.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySportRankBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySportRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_rank, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySportRankBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view unattached, so the caller
        // must add it to a parent itself.
        return (ActivitySportRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_rank, null, false, component);
    }
}
