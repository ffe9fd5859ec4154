/*
 * Exposes the views of the activity_treadmill_config layout and one bindable View.OnClickListener.
 * The views include speed, slope and time labels, a program RecyclerView, a CustomYAxisView and a
 * group of pop-up views. The inflate overloads create the hierarchy and bind attaches to an
 * existing one, all through ViewDataBinding with the same layout id. The pop-up views and the
 * background view are @Nullable while the rest are @NonNull, so code that uses the pop-up views
 * must check for null. getClickListener reads the listener, and a concrete subclass sets it
 * through setClickListener.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.CustomYAxisView;

public abstract class TreadmillConfigBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @Nullable
    public final Group groupPop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCircleBlue;

    @NonNull
    public final ImageView ivCircleGray;

    @NonNull
    public final ImageView ivCircleYellow;

    @NonNull
    public final ImageView ivLeft;

    @Nullable
    public final ImageView ivPopBg;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final ImageView ivRight;

    @Nullable
    public final ImageView ivTriangle;

    @NonNull
    public final RecyclerView rvProgram;

    @NonNull
    public final TextView tvConfig;

    @Nullable
    public final TextView tvPopContent;

    @Nullable
    public final TextView tvPopTitle;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSlope;

    @NonNull
    public final TextView tvSlopeValue;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvSpeedValue;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeValue;

    @NonNull
    public final TextView tvTitle;

    @Nullable
    public final View viewBg;

    @Nullable
    public final View viewPopLine;

    @NonNull
    public final CustomYAxisView yAxis;

    /**
     * Listener returned by getClickListener. It has no initial value and is null until a subclass
     * assigns it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Takes the root ConstraintLayout and the 26 other views in the same order as the field
     * declarations. The parameters carry no null annotations, but the fields they fill are
     * annotated as above.
     */
    protected TreadmillConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, Group groupPop, ImageView ivBack, ImageView ivCircleBlue,
        ImageView ivCircleGray, ImageView ivCircleYellow, ImageView ivLeft, ImageView ivPopBg,
        ImageView ivQuestion, ImageView ivRight, ImageView ivTriangle, RecyclerView rvProgram,
        TextView tvConfig, TextView tvPopContent, TextView tvPopTitle, TextView tvReset,
        TextView tvSlope, TextView tvSlopeValue, TextView tvSpeed, TextView tvSpeedValue,
        TextView tvSubmit, TextView tvTime, TextView tvTimeValue, TextView tvTitle, View viewBg,
        View viewPopLine, CustomYAxisView yAxis) {
        // The parent receives the binding component, the root and the count of observed local
        // fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.groupPop = groupPop;
        this.ivBack = ivBack;
        this.ivCircleBlue = ivCircleBlue;
        this.ivCircleGray = ivCircleGray;
        this.ivCircleYellow = ivCircleYellow;
        this.ivLeft = ivLeft;
        this.ivPopBg = ivPopBg;
        this.ivQuestion = ivQuestion;
        this.ivRight = ivRight;
        this.ivTriangle = ivTriangle;
        this.rvProgram = rvProgram;
        this.tvConfig = tvConfig;
        this.tvPopContent = tvPopContent;
        this.tvPopTitle = tvPopTitle;
        this.tvReset = tvReset;
        this.tvSlope = tvSlope;
        this.tvSlopeValue = tvSlopeValue;
        this.tvSpeed = tvSpeed;
        this.tvSpeedValue = tvSpeedValue;
        this.tvSubmit = tvSubmit;
        this.tvTime = tvTime;
        this.tvTimeValue = tvTimeValue;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
        this.viewPopLine = viewPopLine;
        this.yAxis = yAxis;
    }

    /**
     * getClickListener returns mClickListener directly, so an implementation has to store the
     * argument there for the getter to see it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static TreadmillConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component, then calls the two-argument overload, which inflates
        // without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreadmillConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TreadmillConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards attachToRoot unchanged to inflateInternal along with this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_treadmill_config, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TreadmillConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_treadmill_config, null, false, component);
    }

    public static TreadmillConfigBinding bind(@NonNull View view) {
        // Same as the two-argument bind called with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TreadmillConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of an activity_treadmill_config hierarchy.
        return (TreadmillConfigBinding)ViewDataBinding.bind(component, view, R.layout.activity_treadmill_config);
    }
}
