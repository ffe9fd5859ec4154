/*
 * Holds direct references to the views of the activity_course_running layout and a bindable
 * RunningViewModel, so screen code reaches each widget as a field instead of looking it up by id.
 * Instances come from the static inflate or bind methods, which pass the fixed layout id to
 * ViewDataBinding and cast the result to this type. The constructor receives every view already
 * resolved and stores it in a final field, so the set of views is fixed for the binding's
 * lifetime. The view model can still be replaced through setViewModel and read back through
 * getViewModel.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.RunningViewModel;

/**
 * 运动页面
 */
public abstract class ActivityCourseRunningBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor. The NonNull marks state that
     * the layout is expected to contain every one of these views, so callers use them without null
     * checks.
     */
    @androidx.annotation.NonNull
    public final FullScreenCountDownView countdownView;
    @androidx.annotation.NonNull
    public final ImageButton ibLeboRefresh;
    @androidx.annotation.NonNull
    public final ImageButton ibLeboTip;
    @androidx.annotation.NonNull
    public final LinearLayout idLlControllerProgress;
    @androidx.annotation.NonNull
    public final TextView idVideoTime;
    @androidx.annotation.NonNull
    public final TextView idVideoTotaltime;
    @androidx.annotation.NonNull
    public final ImageView ivControl;
    @androidx.annotation.NonNull
    public final ImageView ivDeviceLink;
    @androidx.annotation.NonNull
    public final ImageView ivDeviceLoading;
    @androidx.annotation.NonNull
    public final ImageView ivHeartStatus;
    @androidx.annotation.NonNull
    public final ImageView ivMiracast;
    @androidx.annotation.NonNull
    public final ImageView ivPlay;
    @androidx.annotation.NonNull
    public final ImageView ivSet;
    @androidx.annotation.NonNull
    public final LinearLayout llData4;
    @androidx.annotation.NonNull
    public final LinearLayout llDeviceLeftData;
    @androidx.annotation.NonNull
    public final LinearLayout llDeviceRightData;
    @androidx.annotation.NonNull
    public final LinearLayout llHeartRate;
    @androidx.annotation.NonNull
    public final LinearLayout llLeboCast;
    @androidx.annotation.NonNull
    public final LinearLayout llLeboCastContent;
    @androidx.annotation.NonNull
    public final LinearLayout llLeboTip;
    @androidx.annotation.NonNull
    public final LinearLayout llNoDeviceData;
    @androidx.annotation.NonNull
    public final LinearLayout llSportData;
    @androidx.annotation.NonNull
    public final SeekBar progressBar;
    @androidx.annotation.NonNull
    public final RelativeLayout rlContent;
    @androidx.annotation.NonNull
    public final RelativeLayout rlLebo;
    @androidx.annotation.NonNull
    public final RecyclerView rvLeboDevices;
    @androidx.annotation.NonNull
    public final SurfaceView surfaceContainer;
    @androidx.annotation.NonNull
    public final LinearLayout toolbar;
    @androidx.annotation.NonNull
    public final TextView tvCalorie;
    @androidx.annotation.NonNull
    public final TextView tvData1;
    @androidx.annotation.NonNull
    public final TextView tvData2;
    @androidx.annotation.NonNull
    public final TextView tvData3;
    @androidx.annotation.NonNull
    public final TextView tvData4;
    @androidx.annotation.NonNull
    public final TextView tvDistance;
    @androidx.annotation.NonNull
    public final TextView tvError;
    @androidx.annotation.NonNull
    public final TextView tvExitLebo;
    @androidx.annotation.NonNull
    public final TextView tvHeartRate;
    @androidx.annotation.NonNull
    public final TextView tvNoDeviceTip;
    @androidx.annotation.NonNull
    public final TextView tvOtherTime;
    @androidx.annotation.NonNull
    public final TextView tvTime;
    /**
     * The current view model is protected so a subclass can assign it. Bindable marks it as an
     * observable property for the data binding runtime. It is null until a model is set.
     */
    @androidx.databinding.Bindable
    protected RunningViewModel viewModel;

    /**
     * A subclass calls this after the layout's views are resolved. The views arrive in the same
     * order as the fields are declared. Two swapped arguments of the same type would still compile
     * but would point fields at the wrong widgets, for example tvData1 holding the view meant for
     * tvData2.
     */
    protected ActivityCourseRunningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FullScreenCountDownView countdownView, ImageButton ibLeboRefresh, ImageButton ibLeboTip
        , LinearLayout idLlControllerProgress, TextView idVideoTime, TextView idVideoTotaltime
        , ImageView ivControl, ImageView ivDeviceLink, ImageView ivDeviceLoading, ImageView ivHeartStatus
        , ImageView ivMiracast, ImageView ivPlay, ImageView ivSet, LinearLayout llData4
        , LinearLayout llDeviceLeftData, LinearLayout llDeviceRightData, LinearLayout llHeartRate
        , LinearLayout llLeboCast, LinearLayout llLeboCastContent, LinearLayout llLeboTip
        , LinearLayout llNoDeviceData, LinearLayout llSportData, SeekBar progressBar
        , RelativeLayout rlContent, RelativeLayout rlLebo, RecyclerView rvLeboDevices
        , SurfaceView surfaceContainer, LinearLayout toolbar, TextView tvCalorie, TextView tvData1
        , TextView tvData2, TextView tvData3, TextView tvData4, TextView tvDistance, TextView tvError
        , TextView tvExitLebo, TextView tvHeartRate, TextView tvNoDeviceTip, TextView tvOtherTime
        , TextView tvTime) {
        // The superclass records the binding component, the root view and the number of observable
        // local fields this binding tracks before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdownView;
        this.ibLeboRefresh = ibLeboRefresh;
        this.ibLeboTip = ibLeboTip;
        this.idLlControllerProgress = idLlControllerProgress;
        this.idVideoTime = idVideoTime;
        this.idVideoTotaltime = idVideoTotaltime;
        this.ivControl = ivControl;
        this.ivDeviceLink = ivDeviceLink;
        this.ivDeviceLoading = ivDeviceLoading;
        this.ivHeartStatus = ivHeartStatus;
        this.ivMiracast = ivMiracast;
        this.ivPlay = ivPlay;
        this.ivSet = ivSet;
        this.llData4 = llData4;
        this.llDeviceLeftData = llDeviceLeftData;
        this.llDeviceRightData = llDeviceRightData;
        this.llHeartRate = llHeartRate;
        this.llLeboCast = llLeboCast;
        this.llLeboCastContent = llLeboCastContent;
        this.llLeboTip = llLeboTip;
        this.llNoDeviceData = llNoDeviceData;
        this.llSportData = llSportData;
        this.progressBar = progressBar;
        this.rlContent = rlContent;
        this.rlLebo = rlLebo;
        this.rvLeboDevices = rvLeboDevices;
        this.surfaceContainer = surfaceContainer;
        this.toolbar = toolbar;
        this.tvCalorie = tvCalorie;
        this.tvData1 = tvData1;
        this.tvData2 = tvData2;
        this.tvData3 = tvData3;
        this.tvData4 = tvData4;
        this.tvDistance = tvDistance;
        this.tvError = tvError;
        this.tvExitLebo = tvExitLebo;
        this.tvHeartRate = tvHeartRate;
        this.tvNoDeviceTip = tvNoDeviceTip;
        this.tvOtherTime = tvOtherTime;
        this.tvTime = tvTime;
    }

    /**
     * This method is abstract, so a subclass decides how a new model is stored in viewModel and
     * pushed to the views. Null is an accepted argument.
     */
    public abstract void setViewModel(@Nullable RunningViewModel viewModel);

    /**
     * Returns the field directly, so the result is null before any model has been set.
     */
    @Nullable
    public RunningViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true the
     * inflated root is added to root, so root must be non-null in that case.
     */
    @androidx.annotation.NonNull
    public static ActivityCourseRunningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the returned root gets no layout
     * parameters from a parent until it is added to one.
     */
    @androidx.annotation.NonNull
    public static ActivityCourseRunningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated inflate overloads funnel into inflateInternal with the fixed layout id
     * R.layout.activity_course_running. They differ from the public overloads only in taking the
     * component explicitly.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCourseRunningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_running, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCourseRunningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, which is the shape the one-argument inflate
        // relies on.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_running, null, false, component);
    }

    /**
     * Meant for a view already inflated from activity_course_running, for example when the
     * activity set the layout itself. It uses the default component.
     */
    public static ActivityCourseRunningBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseRunningBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding by layout id and returns the general type, so
        // the cast narrows the result to this class.
        return (ActivityCourseRunningBinding) ViewDataBinding.bind(component, view, R.layout.activity_course_running);
    }
}
