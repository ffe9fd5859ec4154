/*
 * Abstract data binding for the databinding_new_sport_device layout, holding ten views and two
 * bindable variables: a NewSportDeviceFragmentViewModel and a
 * SportDeviceFragment2.SportClickHandler. Where the caller gives no component, the inflate and
 * bind overloads fill in the default one. They then go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id and cast the result to this type. Both setters are
 * abstract, so a concrete subclass supplies their bodies.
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
import com.telvaro.paobu.bean.NewSportDeviceFragmentViewModel;
import com.telvaro.paobu.defineView.HorizontalRecycleView;
import com.telvaro.paobu.defineView.SliderIndicator;
import com.telvaro.paobu.fragment.SportDeviceFragment2;

public abstract class NewSportDeviceBinding extends ViewDataBinding {


    /**
     * The ten views come already found in the inflated tree and are stored unchanged;
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected NewSportDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalRecycleView horizonRecyclerView, ImageView ivGame, LinearLayout llGame, LinearLayout llLaterSport, TextView mainTitle, RecyclerView menuRecyclerview, RecyclerView rvHotCourse, NestedScrollView scrollView, SliderIndicator slider, TextView tvDeviceTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizonRecyclerView = horizonRecyclerView;
        this.ivGame = ivGame;
        this.llGame = llGame;
        this.llLaterSport = llLaterSport;
        this.mainTitle = mainTitle;
        this.menuRecyclerview = menuRecyclerview;
        this.rvHotCourse = rvHotCourse;
        this.scrollView = scrollView;
        this.slider = slider;
        this.tvDeviceTip = tvDeviceTip;
    }

    @androidx.annotation.NonNull
    public static NewSportDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static NewSportDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root, but the returned binding is still for
        // the inflated layout, not for root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static NewSportDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (NewSportDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.databinding_new_sport_device, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static NewSportDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so root layout params from the XML are dropped until the caller
        // attaches the view.
        return (NewSportDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.databinding_new_sport_device, null, false, component);
    }

    public static NewSportDeviceBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewSportDeviceBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (NewSportDeviceBinding) ViewDataBinding.bind(component, view, R.layout.databinding_new_sport_device);
    }

    @androidx.annotation.Nullable
    public NewSportDeviceFragmentViewModel getViewModel() {
        // Returns null until setViewModel runs; the getter only reads the field.
        return viewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable NewSportDeviceFragmentViewModel viewModel);

    @androidx.databinding.Bindable
    protected NewSportDeviceFragmentViewModel viewModel;

    @androidx.annotation.Nullable
    public SportDeviceFragment2.SportClickHandler getClickProxy() {
        return clickProxy;
    }

    public abstract void setClickProxy(@androidx.annotation.Nullable SportDeviceFragment2.SportClickHandler clickProxy);

    /**
     * Stays null until setClickProxy runs; the getter above returns it as is.
     */
    @androidx.databinding.Bindable
    protected SportDeviceFragment2.SportClickHandler clickProxy;

    /**
     * Typed as the project's HorizontalRecycleView, not the plain RecyclerView used by
     * menuRecyclerview and rvHotCourse.
     */
    @androidx.annotation.NonNull
    public final HorizontalRecycleView horizonRecyclerView;

    @androidx.annotation.NonNull
    public final ImageView ivGame;

    @androidx.annotation.NonNull
    public final LinearLayout llGame;

    @androidx.annotation.NonNull
    public final LinearLayout llLaterSport;

    @androidx.annotation.NonNull
    public final TextView mainTitle;

    /**
     * menuRecyclerview and rvHotCourse each need an adapter and a layout manager; a RecyclerView
     * without a layout manager lays out no items.
     */
    @androidx.annotation.NonNull
    public final RecyclerView menuRecyclerview;

    @androidx.annotation.NonNull
    public final RecyclerView rvHotCourse;

    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    /**
     * Nothing in this class links slider to horizonRecyclerView, so any pairing between them is
     * done by the code that holds the binding.
     */
    @androidx.annotation.NonNull
    public final SliderIndicator slider;

    @androidx.annotation.NonNull
    public final TextView tvDeviceTip;
}
