/*
 * Holds final references to the views of the fragment_outdoor_sport_entry layout and gives static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding call for that layout and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The views are
 * filled in only by the protected constructor, so they are fixed for the life of the binding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.GpsSignalView;

public abstract class FragmentOutdoorSportEntryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final GpsSignalView gpsSignalView;
    @NonNull
    public final ImageView settingIcon;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView targetIcon;
    @NonNull
    public final ImageView topBackground;
    @NonNull
    public final TextView gpsTipsText;
    @NonNull
    public final TextView targetText;

    /**
     * Passes the component, root view and local field count straight to ViewDataBinding, then
     * stores each view in its final field; the parameter order must match the order used by the
     * subclass that calls this constructor.
     */
    protected FragmentOutdoorSportEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, GpsSignalView gpsView,
                                               ImageView ivSetting, ImageView ivStart, ImageView ivTarget, ImageView topBg,
                                               TextView tvGpsTips, TextView tvTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gpsSignalView = gpsView;
        this.settingIcon = ivSetting;
        this.startIcon = ivStart;
        this.targetIcon = ivTarget;
        this.topBackground = topBg;
        this.gpsTipsText = tvGpsTips;
        this.targetText = tvTarget;
    }

    /**
     * Attaches to a view that was already inflated, using the default component, and returns the
     * same binding type as the inflate factories.
     */
    public static FragmentOutdoorSportEntryBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOutdoorSportEntryBinding bindWithComponent(@NonNull View view,
                                                                     @Nullable Object component) {
        // The cast assumes the layout id maps to this binding type; the view must come from
        // fragment_outdoor_sport_entry.
        return ((FragmentOutdoorSportEntryBinding) ViewDataBinding
                .bind(component, view, R.layout.fragment_outdoor_sport_entry));
    }

    @NonNull
    public static FragmentOutdoorSportEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so it follows the same path as inflateWithComponentOnly with
        // the default component.
        return inflateWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOutdoorSportEntryBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root,
                                                                   boolean attachToRoot) {
        // With attachToRoot false the root only supplies layout parameters and the caller adds the
        // view itself; with true, LayoutInflater adds it to root.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOutdoorSportEntryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root,
                                                                        boolean attachToRoot,
                                                                        @Nullable Object component) {
        return ((FragmentOutdoorSportEntryBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_outdoor_sport_entry, root, attachToRoot,
                        component));
    }

    @Deprecated
    @NonNull
    public static FragmentOutdoorSportEntryBinding inflateWithComponentOnly(@NonNull LayoutInflater inflater,
                                                                            @Nullable Object component) {
        // Passing a null parent and false means no layout parameters from a parent are applied to
        // the inflated root.
        return ((FragmentOutdoorSportEntryBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_outdoor_sport_entry, null, false, component));
    }
}
