/*
 * Abstract binding for the scene-running screen that holds the layout's views as final fields and
 * declares two bindable variables, a WorkoutViewModel and a SceneRunningActivity.ClickHandler,
 * whose setters a concrete subclass supplies. The static inflate and bind methods resolve the
 * binding through the data-binding library for R.layout.activity_scene_running, with the
 * non-deprecated overloads filling in the default component and delegating to the deprecated ones.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.SceneRunningActivity;
import com.telvaro.paobu.databinding.viewmodel.WorkoutViewModel;

public abstract class ActivitySceneRunningBinding extends ViewDataBinding {
    @NonNull
    public final FullScreenCountDownView countDownView;
    @NonNull
    public final LinearLayout llControllerProgress;
    @NonNull
    public final TextView videoTime;
    @NonNull
    public final TextView videoTotalTime;
    @NonNull
    public final ImageView ivAnimation;
    @NonNull
    public final ImageView ivHeartStatus;
    @NonNull
    public final ImageView ivSet;
    @NonNull
    public final LinearLayout llPauseTip;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final TextView tvCalorie;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvHeartRate;
    @NonNull
    public final TextView tvSlope;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvTime;
    /**
     * Read back unchanged by getViewModel; it stays null until a setViewModel implementation
     * assigns it.
     */
    @Bindable
    protected WorkoutViewModel viewModel;
    /**
     * Same pattern as viewModel: only a setHandler implementation assigns it, and getHandler
     * returns it as is.
     */
    @Bindable
    protected SceneRunningActivity.ClickHandler handler;

    /**
     * Views arrive already resolved from the layout; several parameter names differ from their
     * fields (idLlControllerProgress, idVideoTime, idVideoTotaltime, lottie, surfaceContainer), so
     * the argument order, not the names, decides which field gets which view.
     */
    protected ActivitySceneRunningBinding(Object bindingComponent, View root, int localFieldCount,
        FullScreenCountDownView countDownView, LinearLayout idLlControllerProgress,
        TextView idVideoTime, TextView idVideoTotaltime, ImageView ivAnimation,
        ImageView ivHeartStatus, ImageView ivSet, LinearLayout llPauseTip,
        LottieAnimationView lottie, ProgressBar progressBar, RelativeLayout rlContent,
        SurfaceView surfaceContainer, LinearLayout toolbar, TextView tvCalorie, TextView tvDistance,
        TextView tvHeartRate, TextView tvSlope, TextView tvSpeed, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.countDownView = countDownView;
        this.llControllerProgress = idLlControllerProgress;
        this.videoTime = idVideoTime;
        this.videoTotalTime = idVideoTotaltime;
        this.ivAnimation = ivAnimation;
        this.ivHeartStatus = ivHeartStatus;
        this.ivSet = ivSet;
        this.llPauseTip = llPauseTip;
        this.lottieView = lottie;
        this.progressBar = progressBar;
        this.rlContent = rlContent;
        this.surfaceView = surfaceContainer;
        this.toolbar = toolbar;
        this.tvCalorie = tvCalorie;
        this.tvDistance = tvDistance;
        this.tvHeartRate = tvHeartRate;
        this.tvSlope = tvSlope;
        this.tvSpeed = tvSpeed;
        this.tvTime = tvTime;
    }

    public static @NonNull ActivitySceneRunningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the layout is inflated unattached whatever attachToRoot says; with a
        // root and true the new tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull ActivitySceneRunningBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, via the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ActivitySceneRunningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding in one step; the cast relies
        // on that binding being a subclass of this type.
        return (ActivitySceneRunningBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_scene_running, root, attachToRoot, component);
    }

    @Deprecated
    public static @NonNull ActivitySceneRunningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivitySceneRunningBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_scene_running, null, false, component);
    }

    public static @NonNull ActivitySceneRunningBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from activity_scene_running, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ActivitySceneRunningBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes the layout id to ViewDataBinding's static bind so the library picks the binding
        // class for that layout.
        return (ActivitySceneRunningBinding) bind(component, view, R.layout.activity_scene_running);
    }

    /**
     * Abstract; getViewModel returns the protected viewModel field, so an implementation must
     * assign that field for the getter to reflect this call.
     */
    public abstract void setViewModel(@Nullable WorkoutViewModel viewModel);

    public @Nullable WorkoutViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setHandler(
        @Nullable SceneRunningActivity.ClickHandler handler);

    public @Nullable SceneRunningActivity.ClickHandler getHandler() {
        return handler;
    }
}
