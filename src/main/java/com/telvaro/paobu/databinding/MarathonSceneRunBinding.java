/*
 * Declares the typed view fields and the bindable view-model variable for the marathon scene run
 * layout, and leaves the actual binding work to a concrete subclass. Every factory method routes
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_marathon_scene_run. When no component is given, they use DataBindingUtil's
 * default component. Because this class is abstract, whatever those calls return is a concrete
 * subclass instance. The protected constructor only stores the views that subclass passes in.
 * mViewModel is read through getViewModel and written by the subclass's setViewModel.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.MarathonPathView;
import com.telvaro.paobu.custom.ProgressSegmentView;
import com.telvaro.paobu.defineView.MarathonSceneRunInfoView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.mvvm.viewmodel.MarathonSceneRunViewModel;

public abstract class MarathonSceneRunBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout clHeart;

    @androidx.annotation.NonNull
    public final ConstraintLayout clRoot;

    @androidx.annotation.NonNull
    public final ConstraintLayout clTitle;

    @androidx.annotation.NonNull
    public final FullScreenCountDownView countDownView;

    /**
     * This is a ConstraintLayout Group, so setting its visibility applies to every view it
     * references.
     */
    @androidx.annotation.NonNull
    public final Group groupPath;

    @androidx.annotation.NonNull
    public final MarathonSceneRunInfoView infoView;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final ImageView ivBluetooth;

    @androidx.annotation.NonNull
    public final ImageView ivHeartBg;

    @androidx.annotation.NonNull
    public final ImageView ivHeartRate;

    @androidx.annotation.NonNull
    public final ImageView ivMiracast;

    @androidx.annotation.NonNull
    public final ImageView ivNameBg;

    @androidx.annotation.NonNull
    public final ImageView ivOpen;

    @androidx.annotation.NonNull
    public final ImageView ivPlay;

    /**
     * Unlike every other view field, this one is marked nullable, so callers must check it before
     * use.
     */
    @androidx.annotation.Nullable
    public final ImageView ivSetting;

    @androidx.annotation.NonNull
    public final MarathonPathView pathView;

    @androidx.annotation.NonNull
    public final ProgressSegmentView segmentView;

    @androidx.annotation.NonNull
    public final SurfaceView surfaceContainer;

    @androidx.annotation.NonNull
    public final NumberTypeFaceTextView tvHeartRate;

    @androidx.annotation.NonNull
    public final TextView tvName;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    @androidx.annotation.NonNull
    public final View viewHeartRateBg;

    @androidx.databinding.Bindable
    protected MarathonSceneRunViewModel mViewModel;

    protected MarathonSceneRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHeart, ConstraintLayout clRoot, ConstraintLayout clTitle,
        FullScreenCountDownView countDownView, Group groupPath, MarathonSceneRunInfoView infoView,
        ImageView ivBack, ImageView ivBluetooth, ImageView ivHeartBg, ImageView ivHeartRate,
        ImageView ivMiracast, ImageView ivNameBg, ImageView ivOpen, ImageView ivPlay,
        ImageView ivSetting, MarathonPathView pathView, ProgressSegmentView segmentView,
        SurfaceView surfaceContainer, NumberTypeFaceTextView tvHeartRate, TextView tvName,
        TextView tvTitle, View viewHeartRateBg) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeart = clHeart;
        this.clRoot = clRoot;
        this.clTitle = clTitle;
        this.countDownView = countDownView;
        this.groupPath = groupPath;
        this.infoView = infoView;
        this.ivBack = ivBack;
        this.ivBluetooth = ivBluetooth;
        this.ivHeartBg = ivHeartBg;
        this.ivHeartRate = ivHeartRate;
        this.ivMiracast = ivMiracast;
        this.ivNameBg = ivNameBg;
        this.ivOpen = ivOpen;
        this.ivPlay = ivPlay;
        this.ivSetting = ivSetting;
        this.pathView = pathView;
        this.segmentView = segmentView;
        this.surfaceContainer = surfaceContainer;
        this.tvHeartRate = tvHeartRate;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewHeartRateBg = viewHeartRateBg;
    }

    /**
     * Implemented by the concrete subclass. getViewModel returns whatever that implementation
     * stores in mViewModel.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable MarathonSceneRunViewModel viewModel);

    @androidx.annotation.Nullable
    public MarathonSceneRunViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static MarathonSceneRunBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default binding component and delegates to the overload that takes no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MarathonSceneRunBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload, but with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MarathonSceneRunBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. When attachToRoot is true,
        // the new view is added to root.
        return ViewDataBinding.<MarathonSceneRunBinding>inflateInternal(inflater, R.layout.activity_marathon_scene_run, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MarathonSceneRunBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller has to place the returned root
        // itself.
        return ViewDataBinding.<MarathonSceneRunBinding>inflateInternal(inflater, R.layout.activity_marathon_scene_run, null, false, component);
    }

    public static MarathonSceneRunBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of the marathon scene run layout; otherwise the result cannot
        // be this binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarathonSceneRunBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast assumes ViewDataBinding.bind produced the binding for this layout id.
        return (MarathonSceneRunBinding)ViewDataBinding.bind(component, view, R.layout.activity_marathon_scene_run);
    }
}
