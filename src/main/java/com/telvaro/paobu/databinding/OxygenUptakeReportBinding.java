/*
 * Gives typed access to the views of the oxygen uptake report layout, and holds two bindable
 * values, a PrescriptionInfoBean and a click listener, that a concrete subclass pushes into those
 * views. Callers get an instance from an inflate overload, which builds the tree from
 * R.layout.activity_oxygen_uptake_report, or from bind on a tree that already exists. Every
 * overload without a component argument forwards to one that passes DataBindingUtil's default
 * component. The setters are abstract, so the subclass stores new values and schedules the rebind,
 * while the getters here only read the protected fields back.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PrescriptionInfoBean;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;

/**
 * Abstract: inflateInternal or bind returns the instance already cast to this type, and the
 * concrete class behind it must implement the two setters.
 */
public abstract class OxygenUptakeReportBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setPrescriptionInfo; it stays null until that setter
     * runs.
     */
    @Bindable
    protected PrescriptionInfoBean prescriptionInfo;
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivQuestion;
    @NonNull
    public final ImageView ivQuestion2;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final TitleView title;
    @NonNull
    public final TextView tvHeartRate;
    @NonNull
    public final TextView tvHeartRateTips;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final NumberTypeFaceTextView tvScore;
    @NonNull
    public final TextView tvScoreTips;
    @NonNull
    public final TextView tvSportCount;
    @NonNull
    public final TextView tvSportCountTips;
    @NonNull
    public final TextView tvSportTime;
    @NonNull
    public final TextView tvSportTimeTips;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvSuggest;
    @NonNull
    public final View viewSplitLeft;
    @NonNull
    public final View viewSplitRight;

    /**
     * Takes every view the caller has already looked up and stores each in its matching final
     * field. _localFieldCount goes unchanged to ViewDataBinding, which uses it as the number of
     * observable values this binding tracks.
     */
    protected OxygenUptakeReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, ImageView ivQuestion, ImageView ivQuestion2, ImageView ivTips, TitleView title, TextView tvHeartRate, TextView tvHeartRateTips, TextView tvLevel, NumberTypeFaceTextView tvScore, TextView tvScoreTips, TextView tvSportCount, TextView tvSportCountTips, TextView tvSportTime, TextView tvSportTimeTips, TextView tvStart, TextView tvSuggest, View viewSplitLeft, View viewSplitRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.ivQuestion = ivQuestion;
        this.ivQuestion2 = ivQuestion2;
        this.ivTips = ivTips;
        this.title = title;
        this.tvHeartRate = tvHeartRate;
        this.tvHeartRateTips = tvHeartRateTips;
        this.tvLevel = tvLevel;
        this.tvScore = tvScore;
        this.tvScoreTips = tvScoreTips;
        this.tvSportCount = tvSportCount;
        this.tvSportCountTips = tvSportCountTips;
        this.tvSportTime = tvSportTime;
        this.tvSportTimeTips = tvSportTimeTips;
        this.tvStart = tvStart;
        this.tvSuggest = tvSuggest;
        this.viewSplitLeft = viewSplitLeft;
        this.viewSplitRight = viewSplitRight;
    }

    public abstract void setPrescriptionInfo(@Nullable PrescriptionInfoBean prescriptionInfo);

    /**
     * Returns whatever the subclass setter last stored, or null if it has never been called.
     */
    public @Nullable
    PrescriptionInfoBean getPrescriptionInfo() {
        return prescriptionInfo;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public @Nullable
    View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Forwards to the deprecated two-argument overload with the default component, so the result
     * has no parent and is not attached.
     */
    @NonNull
    public static OxygenUptakeReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this overload when layout params should come from root; attachToRoot decides whether the
     * inflated tree is also added to root.
     */
    @NonNull
    public static OxygenUptakeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OxygenUptakeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout resource produces a binding of this type; if the layout id
        // mapped to a different binding class, this cast would throw ClassCastException.
        return (OxygenUptakeReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oxygen_uptake_report, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OxygenUptakeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and no attachment.
        return (OxygenUptakeReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oxygen_uptake_report, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated instead of creating a new one.
     */
    public static OxygenUptakeReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OxygenUptakeReportBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view, then the layout id that
        // selects which binding to build.
        return (OxygenUptakeReportBinding) ViewDataBinding.bind(component, view, R.layout.activity_oxygen_uptake_report);
    }
}
