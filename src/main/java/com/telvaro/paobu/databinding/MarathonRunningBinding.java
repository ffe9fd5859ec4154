/*
 * Abstract data binding for activity_marathon_running. It holds final references to the layout's
 * views and the @Bindable view model, and leaves storing the model to a concrete subclass. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads funnel into ViewDataBinding.bind. DataBindingUtil's default component fills in
 * wherever the caller passes none. Callers then read the public view fields or call getViewModel.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.LongPressProgressView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.MarathonRunningViewModel;

public abstract class MarathonRunningBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgDistance;

    @NonNull
    public final ConstraintLayout clDistance;

    @NonNull
    public final FullScreenCountDownView countDownView;

    @NonNull
    public final ImageView ivDotLine;

    @NonNull
    public final ImageView ivRing;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final LongPressProgressView ivStop;

    @NonNull
    public final View lineCenter;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TitleView title;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvLastDistance;

    @NonNull
    public final TextView tvLastDistanceTxt;

    @NonNull
    public final NumberTypeFaceTextView tvSpeed;

    @NonNull
    public final NumberTypeFaceTextView tvTime;

    @NonNull
    public final TextView tvTotalDistance;

    @NonNull
    public final TextView tvTotalDistanceTxt;

    /**
     * Protected so a subclass setter can store the model; it is null by default, and getViewModel
     * returns whatever was last stored.
     */
    @Bindable
    protected MarathonRunningViewModel viewModel;

    /**
     * Each view argument is stored as given, and _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected MarathonRunningBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView bgDistance, ConstraintLayout clDistance, FullScreenCountDownView countDownView,
                                     ImageView ivDotLine, ImageView ivRing, ImageView ivStart, LongPressProgressView ivStop,
                                     View lineCenter, LottieAnimationView lottie, TitleView title, TextView tvEnd,
                                     TextView tvLastDistance, TextView tvLastDistanceTxt, NumberTypeFaceTextView tvSpeed,
                                     NumberTypeFaceTextView tvTime, TextView tvTotalDistance, TextView tvTotalDistanceTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgDistance = bgDistance;
        this.clDistance = clDistance;
        this.countDownView = countDownView;
        this.ivDotLine = ivDotLine;
        this.ivRing = ivRing;
        this.ivStart = ivStart;
        this.ivStop = ivStop;
        this.lineCenter = lineCenter;
        this.lottie = lottie;
        this.title = title;
        this.tvEnd = tvEnd;
        this.tvLastDistance = tvLastDistance;
        this.tvLastDistanceTxt = tvLastDistanceTxt;
        this.tvSpeed = tvSpeed;
        this.tvTime = tvTime;
        this.tvTotalDistance = tvTotalDistance;
        this.tvTotalDistanceTxt = tvTotalDistanceTxt;
    }

    /**
     * Abstract, so the concrete binding class decides how the model is stored and when views are
     * rebound; the parameter accepts null.
     */
    public abstract void setViewModel(@Nullable MarathonRunningViewModel viewModel);

    @Nullable
    public MarathonRunningViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MarathonRunningBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the component overload with the default component, which inflates with no
        // parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarathonRunningBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params during inflation, and attachToRoot decides
        // whether the new view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarathonRunningBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic in its result, so the returned binding is cast to this type
        // at the call site, and a layout whose binding is another type would throw
        // ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_marathon_running, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MarathonRunningBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_marathon_running, null, false, component);
    }

    public static MarathonRunningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarathonRunningBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout maps to this binding type.
        return (MarathonRunningBinding)ViewDataBinding.bind(component, view, R.layout.activity_marathon_running);
    }
}
