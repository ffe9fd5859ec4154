/*
 * Declares the view references and static factories for the activity_outdoor_sport_layout binding.
 * Every bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with that layout id and casts the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores each view handed in by
 * the concrete binding in a public final field. The view model lives in a protected field that
 * subclasses assign through the abstract setViewModel and that getViewModel reads.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.defineView.GpsSignalView;
import com.telvaro.paobu.defineView.LongPressProgressView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.mvvm.viewmodel.OutDoorSportDataViewModel;

public abstract class OutdoorSportBinding2 extends ViewDataBinding {

    @Bindable
    protected OutDoorSportDataViewModel viewModel;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clData;
    @NonNull
    public final ConstraintLayout clMap;
    @NonNull
    public final FullScreenCountDownView countdownView;
    @NonNull
    public final GpsSignalView gpsView;
    @NonNull
    public final GpsSignalView gpsViewSecond;
    @NonNull
    public final Group groupTarget;
    @NonNull
    public final Group groupUnlock;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHeartRate;
    @NonNull
    public final ImageView ivHeartRateMap;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final ImageView ivLockIcon;
    @NonNull
    public final ImageView ivMap;
    @NonNull
    public final ImageView ivRelocation;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final LongPressProgressView unlockProgressView;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final PauseView pauseView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final View topLine;
    @NonNull
    public final NumberTypeFaceTextView tvCenter;
    @NonNull
    public final TextView tvCenterUnit;
    @NonNull
    public final TextView tvDebug;
    @NonNull
    public final TextView tvHeartRate;
    @NonNull
    public final TextView tvHeartRateMap;
    @NonNull
    public final NumberTypeFaceTextView tvLeft;
    @NonNull
    public final TextView tvLeftUnit;
    @NonNull
    public final NumberTypeFaceTextView tvMapCenter;
    @NonNull
    public final TextView tvMapCenterUnit;
    @NonNull
    public final NumberTypeFaceTextView tvMapLeft;
    @NonNull
    public final TextView tvMapLeftUnit;
    @NonNull
    public final NumberTypeFaceTextView tvMapRight;
    @NonNull
    public final TextView tvMapRightUnit;
    @NonNull
    public final NumberTypeFaceTextView tvPercent;
    @NonNull
    public final TextView tvRemainTxt;
    @NonNull
    public final TextView tvRemainUnit;
    @NonNull
    public final NumberTypeFaceTextView tvRemainValue;
    @NonNull
    public final NumberTypeFaceTextView tvRight;
    @NonNull
    public final TextView tvRightUnit;
    @NonNull
    public final NumberTypeFaceTextView tvTop;
    @NonNull
    public final TextView tvTopUnit;

    /**
     * Arguments are stored strictly by position, and many share a type, such as TextView or
     * NumberTypeFaceTextView. A caller that passes them in another order still compiles but puts
     * the wrong view in a field. Two parameters are stored under other names: lpvUnlock goes into
     * unlockProgressView and topline into topLine.
     */
    protected OutdoorSportBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clData, ConstraintLayout clMap, FullScreenCountDownView countdownView, GpsSignalView gpsView, GpsSignalView gpsViewSecond, Group groupTarget, Group groupUnlock, ImageView ivBack, ImageView ivHeartRate, ImageView ivHeartRateMap, ImageView ivLock, ImageView ivLockIcon, ImageView ivMap, ImageView ivRelocation, ImageView ivSetting, LongPressProgressView lpvUnlock, MapView mapView, PauseView pauseView, ProgressBar progressBar, TextView title, View topline, NumberTypeFaceTextView tvCenter, TextView tvCenterUnit, TextView tvDebug, TextView tvHeartRate, TextView tvHeartRateMap, NumberTypeFaceTextView tvLeft, TextView tvLeftUnit, NumberTypeFaceTextView tvMapCenter, TextView tvMapCenterUnit, NumberTypeFaceTextView tvMapLeft, TextView tvMapLeftUnit, NumberTypeFaceTextView tvMapRight, TextView tvMapRightUnit, NumberTypeFaceTextView tvPercent, TextView tvRemainTxt, TextView tvRemainUnit, NumberTypeFaceTextView tvRemainValue, NumberTypeFaceTextView tvRight, TextView tvRightUnit, NumberTypeFaceTextView tvTop, TextView tvTopUnit) {
        // The superclass takes the component, the root view and the count of observable local
        // fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clData = clData;
        this.clMap = clMap;
        this.countdownView = countdownView;
        this.gpsView = gpsView;
        this.gpsViewSecond = gpsViewSecond;
        this.groupTarget = groupTarget;
        this.groupUnlock = groupUnlock;
        this.ivBack = ivBack;
        this.ivHeartRate = ivHeartRate;
        this.ivHeartRateMap = ivHeartRateMap;
        this.ivLock = ivLock;
        this.ivLockIcon = ivLockIcon;
        this.ivMap = ivMap;
        this.ivRelocation = ivRelocation;
        this.ivSetting = ivSetting;
        this.unlockProgressView = lpvUnlock;
        this.mapView = mapView;
        this.pauseView = pauseView;
        this.progressBar = progressBar;
        this.title = title;
        this.topLine = topline;
        this.tvCenter = tvCenter;
        this.tvCenterUnit = tvCenterUnit;
        this.tvDebug = tvDebug;
        this.tvHeartRate = tvHeartRate;
        this.tvHeartRateMap = tvHeartRateMap;
        this.tvLeft = tvLeft;
        this.tvLeftUnit = tvLeftUnit;
        this.tvMapCenter = tvMapCenter;
        this.tvMapCenterUnit = tvMapCenterUnit;
        this.tvMapLeft = tvMapLeft;
        this.tvMapLeftUnit = tvMapLeftUnit;
        this.tvMapRight = tvMapRight;
        this.tvMapRightUnit = tvMapRightUnit;
        this.tvPercent = tvPercent;
        this.tvRemainTxt = tvRemainTxt;
        this.tvRemainUnit = tvRemainUnit;
        this.tvRemainValue = tvRemainValue;
        this.tvRight = tvRight;
        this.tvRightUnit = tvRightUnit;
        this.tvTop = tvTop;
        this.tvTopUnit = tvTopUnit;
    }

    /**
     * Binds an already inflated view with the default component set through DataBindingUtil, which
     * is null if none was set.
     */
    public static OutdoorSportBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OutdoorSportBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding returned for this layout id extends this class.
        return (OutdoorSportBinding2) ViewDataBinding.bind(component, view, com.telvaro.paobu.R.layout.activity_outdoor_sport_layout);
    }

    @NonNull
    public static OutdoorSportBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload below, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OutdoorSportBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default component to the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OutdoorSportBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new layout is added to root; with false, root only supplies
        // layout parameters, and a null root supplies none.
        return (OutdoorSportBinding2) ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.activity_outdoor_sport_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OutdoorSportBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: with no parent, the layout's root view gets no layout parameters from
        // a container until it is added to one.
        return (OutdoorSportBinding2) ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.activity_outdoor_sport_layout, null, false, component);
    }

    /**
     * Subclasses decide whether assigning the model also marks the bindings dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable OutDoorSportDataViewModel viewModel);

    @Nullable
    public OutDoorSportDataViewModel getViewModel() {
        // Returns the protected field, which is null until a subclass assigns it.
        return viewModel;
    }
}
