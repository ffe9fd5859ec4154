/*
 * Declares the typed view fields for a GPS signal layout as an abstract data-binding class. The
 * concrete binding is created by ViewDataBinding.inflateInternal or ViewDataBinding.bind from the
 * layout ID, and its constructor passes the views up here. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component
 * explicitly. Every path ends in one of those two library calls.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class GpsSignalViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout bgLayout;

    @NonNull
    public final Group signalGroup;

    @NonNull
    public final ImageView warnIcon;

    @NonNull
    public final View signalOne;

    @NonNull
    public final View signalTwo;

    @NonNull
    public final View signalThree;

    @NonNull
    public final TextView gpsText;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
     * concrete binding tracks.
     */
    protected GpsSignalViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clBg
            , Group groupSignal
            , ImageView ivWarn
            , View signal1
            , View signal2
            , View signal3
            , TextView tvGps
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLayout = clBg;
        this.signalGroup = groupSignal;
        this.warnIcon = ivWarn;
        this.signalOne = signal1;
        this.signalTwo = signal2;
        this.signalThree = signal3;
        this.gpsText = tvGps;
    }

    @NonNull
    public static GpsSignalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only supplies the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GpsSignalViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static GpsSignalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach set to false inflates the view standalone.
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GpsSignalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_gps_signal_view, root, attachToRoot, bindingComponent);
    }

    public static GpsSignalViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GpsSignalViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from layout_gps_signal_view, whose
        // binding is a subclass of this class.
        return (GpsSignalViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_gps_signal_view);
    }
}
