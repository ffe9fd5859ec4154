/*
 * Binds the databinding_activity_connected_device layout. Its seventeen named views are exposed as
 * final fields, next to two bindable variables: an InputViewModel and a
 * ConnectedDeviceActivity.ClickHandler. Instances come from the inflate overloads, which inflate
 * the layout, or from bind, which attaches to an existing view hierarchy, and every one of them
 * delegates to ViewDataBinding with the same layout resource id. Setting either variable is
 * abstract and left to a concrete subclass, while the getters return the protected fields that the
 * subclass fills in.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.ConnectedDeviceActivity;
import com.telvaro.paobu.databinding.viewmodel.InputViewModel;

public abstract class ConnectedDeviceBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView btnScanHandConnect;

    @NonNull
    public final ConstraintLayout clUpgrade;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final ImageView ivHeartStatus;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final View redDot;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCustomProgress;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDisconnect;

    @NonNull
    public final TextView tvDisconnectBand;

    @NonNull
    public final TextView tvHeartName;

    @NonNull
    public final TextView tvSearchHeartDevice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpgrade;

    /**
     * Click handler returned by getHandler. It has no initial value, so it is null until a
     * subclass assigns it.
     */
    @Bindable
    protected ConnectedDeviceActivity.ClickHandler mHandler;

    @Bindable
    protected InputViewModel mViewModel;

    protected ConnectedDeviceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnScanHandConnect, ConstraintLayout clUpgrade, ImageView ivBack,
        ImageView ivDevice, ImageView ivHeartStatus, ImageView ivRight, View redDot,
        ConstraintLayout toolbar, TextView tvContent, TextView tvCustomProgress,
        TextView tvDeviceName, TextView tvDisconnect, TextView tvDisconnectBand,
        TextView tvHeartName, TextView tvSearchHeartDevice, TextView tvTitle, TextView tvUpgrade) {
        // The parent first stores the binding component, the root view and the count of locally
        // observed fields. The view arguments are then copied into the fields in the order they
        // are declared.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScanHandConnect = btnScanHandConnect;
        this.clUpgrade = clUpgrade;
        this.ivBack = ivBack;
        this.ivDevice = ivDevice;
        this.ivHeartStatus = ivHeartStatus;
        this.ivRight = ivRight;
        this.redDot = redDot;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvCustomProgress = tvCustomProgress;
        this.tvDeviceName = tvDeviceName;
        this.tvDisconnect = tvDisconnect;
        this.tvDisconnectBand = tvDisconnectBand;
        this.tvHeartName = tvHeartName;
        this.tvSearchHeartDevice = tvSearchHeartDevice;
        this.tvTitle = tvTitle;
        this.tvUpgrade = tvUpgrade;
    }

    /**
     * getViewModel returns mViewModel directly, so an implementation that does not store the
     * argument there leaves the getter returning the earlier value.
     */
    public abstract void setViewModel(@Nullable InputViewModel viewModel);

    /**
     * Same contract as setViewModel: getHandler returns mHandler directly, so the value has to be
     * stored there for the getter to see it.
     */
    public abstract void setHandler(@Nullable ConnectedDeviceActivity.ClickHandler handler);

    @Nullable
    public InputViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ConnectedDeviceActivity.ClickHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ConnectedDeviceBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component, then calls the two-argument overload, which inflates with
        // no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectedDeviceBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectedDeviceBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is forwarded as given, and when it is true the inflated hierarchy is added
        // to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.databinding_activity_connected_device, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ConnectedDeviceBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.databinding_activity_connected_device, null, false, component);
    }

    public static ConnectedDeviceBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectedDeviceBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout id, so the view must belong to a
        // databinding_activity_connected_device hierarchy for the cast to succeed.
        return (ConnectedDeviceBinding2)ViewDataBinding.bind(component, view, R.layout.databinding_activity_connected_device);
    }
}
