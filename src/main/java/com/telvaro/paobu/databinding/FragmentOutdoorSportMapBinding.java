/*
 * Holds the outdoor-sport map layout, whose one exposed view is the map view from
 * com.amap.api.maps. The constructor stores it once. The static inflate overloads and bind all
 * reach the data binding library with R.layout.fragment_outdoor_sport_map, and use the default
 * binding component when the caller passes none. Declaring no bindable variables keeps this class
 * a plain typed handle to the map view.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.telvaro.paobu.R;

public abstract class FragmentOutdoorSportMapBinding extends ViewDataBinding {

    /**
     * Found through the layout and fixed for the binding's lifetime, so callers can use this field
     * to reach the map.
     */
    @NonNull
    public final MapView mapView;

    protected FragmentOutdoorSportMapBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }

    @NonNull
    public static FragmentOutdoorSportMapBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload takes no parent, so it reaches inflateInternal with a null root and
        // attachToRoot false, going through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOutdoorSportMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOutdoorSportMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library picks the binding class registered for this layout
        // id.
        return (FragmentOutdoorSportMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_outdoor_sport_map, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOutdoorSportMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentOutdoorSportMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_outdoor_sport_map, null, false, component);
    }

    /**
     * The view must come from fragment_outdoor_sport_map, otherwise the cast inside the delegate
     * fails.
     */
    public static FragmentOutdoorSportMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOutdoorSportMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOutdoorSportMapBinding)ViewDataBinding.bind(component, view, R.layout.fragment_outdoor_sport_map);
    }
}
