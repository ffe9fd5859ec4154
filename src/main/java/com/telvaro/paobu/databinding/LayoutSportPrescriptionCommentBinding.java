/*
 * Declares the data-binding contract for the layout layout_sport_prescription_comment. It holds
 * public final references to that layout's views, plus two bindable variables: a
 * SportRecordDetailViewModel and a click listener. The setters are abstract, so a subclass decides
 * how a new value reaches the views, while the getters simply return the protected fields. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * ID. The non-deprecated factories supply DataBindingUtil.getDefaultComponent() as the binding
 * component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.ThreeQuartersCircleProgressView;
import com.telvaro.paobu.defineView.ratingbar.RatingBar;
import com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel;

public abstract class LayoutSportPrescriptionCommentBinding extends ViewDataBinding {

    /**
     * Backing field for the view model. getViewModel returns it directly, so it shows whatever a
     * subclass stored through setViewModel, and it stays null until something assigns it.
     */
    @Bindable
    protected SportRecordDetailViewModel sportRecordViewModel;
    @androidx.annotation.NonNull
    public final ConstraintLayout clRoot;
    @androidx.annotation.NonNull
    public final ConstraintLayout clSurvey;
    @androidx.annotation.NonNull
    public final View lineTop;
    @androidx.annotation.NonNull
    public final ThreeQuartersCircleProgressView progressViewBig;
    @androidx.annotation.NonNull
    public final RatingBar ratingTop;
    @androidx.annotation.NonNull
    public final TextView tvEasy;
    @androidx.annotation.NonNull
    public final TextView tvFine;
    @androidx.annotation.NonNull
    public final TextView tvGood;
    @androidx.annotation.NonNull
    public final TextView tvHard;
    @androidx.annotation.NonNull
    public final TextView tvLittleHard;
    /**
     * Bindable listener field; getClickListener returns it exactly as stored, with no copy or
     * wrapping.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @androidx.annotation.NonNull
    public final TextView tvSurvey;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    @androidx.annotation.NonNull
    public final ConstraintLayout viewBg;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
     * arguments must follow this parameter order, because several share the TextView or
     * ConstraintLayout type.
     */
    protected LayoutSportPrescriptionCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot
            , ConstraintLayout clSurvey, View lineTop, ThreeQuartersCircleProgressView progressViewBig
            , RatingBar ratingTop, TextView tvEasy, TextView tvFine
            , TextView tvGood, TextView tvHard, TextView tvLittleHard
            , TextView tvSurvey, TextView tvTitle, ConstraintLayout viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clSurvey = clSurvey;
        this.lineTop = lineTop;
        this.progressViewBig = progressViewBig;
        this.ratingTop = ratingTop;
        this.tvEasy = tvEasy;
        this.tvFine = tvFine;
        this.tvGood = tvGood;
        this.tvHard = tvHard;
        this.tvLittleHard = tvLittleHard;
        this.tvSurvey = tvSurvey;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Deprecated
    public static @androidx.annotation.NonNull LayoutSportPrescriptionCommentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable final Object component) {
        // inflateInternal is generic, so its result is inferred as this type without a cast. With
        // attachToRoot true, the new root is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_sport_prescription_comment, root,
                attachToRoot, component);
    }

    public static @androidx.annotation.NonNull LayoutSportPrescriptionCommentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // Non-deprecated form; it supplies the default component so the caller does not have to
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract: the subclass stores the value and decides when the bound views refresh. Null is
     * allowed by the annotation.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable SportRecordDetailViewModel viewModel);

    @androidx.annotation.Nullable
    public SportRecordDetailViewModel getViewModel() {
        return sportRecordViewModel;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

    @androidx.annotation.Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public static @androidx.annotation.NonNull LayoutSportPrescriptionCommentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view tree instead of inflating one. Despite the method it calls, the call
     * resolves to the View overload of inflate below, which delegates to ViewDataBinding.bind.
     */
    public static LayoutSportPrescriptionCommentBinding bind(@androidx.annotation.NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @androidx.annotation.NonNull LayoutSportPrescriptionCommentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
        // root to a container itself.
        return (LayoutSportPrescriptionCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sport_prescription_comment, null, false, component);
    }

    @Deprecated
    public static LayoutSportPrescriptionCommentBinding inflate(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The layout ID is passed along with the view, so the view should be the root of
        // layout_sport_prescription_comment. The result is cast to this type.
        return (LayoutSportPrescriptionCommentBinding)ViewDataBinding.bind(component, view, R.layout.layout_sport_prescription_comment);
    }
}
