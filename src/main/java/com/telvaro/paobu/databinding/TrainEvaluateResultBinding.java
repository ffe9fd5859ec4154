/*
 * Abstract binding for the activity_train_evaluate_result layout. It holds one final reference per
 * identified view plus a bindable TrainConfirmViewModel. The static inflate and bind factories end
 * in inflateInternal or ViewDataBinding.bind with that same layout id, which yields the concrete
 * subclass that fills these fields through the protected constructor. The non-deprecated overloads
 * pass DataBindingUtil's default component. Storing a new view model is left to the subclass's
 * setViewModel.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.DaySelectView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.TrainConfirmViewModel;

public abstract class TrainEvaluateResultBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel. It stays null until a view model is set through the subclass.
     */
    @Bindable
    protected TrainConfirmViewModel viewModel;

    /**
     * Each view field is assigned exactly once, in the constructor, and is marked non-null for
     * this layout.
     */
    @NonNull
    public final ImageView bgEvaluate;

    @NonNull
    public final ImageView bgPlan;

    @NonNull
    public final ImageView blockBottom;

    @NonNull
    public final DaySelectView daySelectView;

    @NonNull
    public final Group groupCookbook;

    @NonNull
    public final HorizontalScrollView hsvPlan;

    @NonNull
    public final ImageView ivBottomBg;

    @NonNull
    public final ImageView ivCookbook;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleView title;

    @NonNull
    public final NumberTypeFaceTextView tvCalorie;

    @NonNull
    public final TextView tvCookbook;

    @NonNull
    public final TextView tvCookbookTips;

    @NonNull
    public final NumberTypeFaceTextView tvCount;

    @NonNull
    public final TextView tvDayUnit;

    @NonNull
    public final NumberTypeFaceTextView tvDays;

    @NonNull
    public final TextView tvEvaluateResult;

    @NonNull
    public final TextView tvHight;

    @NonNull
    public final NumberTypeFaceTextView tvLevel;

    @NonNull
    public final TextView tvLow;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNormal;

    @NonNull
    public final TextView tvPlan;

    @NonNull
    public final TextView tvPlanPace;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvShape;

    @NonNull
    public final TextView tvShapeResult;

    @NonNull
    public final TextView tvTrainPlan;

    @NonNull
    public final NumberTypeFaceTextView tvWeek;

    @NonNull
    public final TextView tvWeekUnit;

    @NonNull
    public final NumberTypeFaceTextView tvWeekdays;

    @NonNull
    public final View viewBg1;

    @NonNull
    public final View viewBg2;

    @NonNull
    public final View viewBg3;

    @NonNull
    public final View viewBg4;

    @NonNull
    public final ImageView viewBgTrainArrange;

    @NonNull
    public final ImageView viewBgTrainCourse;

    @NonNull
    public final View viewBgWeek;

    @NonNull
    public final View viewBgWeekday;

    @NonNull
    public final View viewPlanBottomDivider;

    /**
     * Argument order must match what the concrete subclass passes. Swapping two views of the same
     * type would still compile but bind the wrong views; bgEvaluate and bgPlan are both
     * ImageViews, for example.
     */
    protected TrainEvaluateResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView bgEvaluate, ImageView bgPlan, ImageView blockBottom, DaySelectView daySelectView,
                                         Group groupCookbook, HorizontalScrollView hsvPlan, ImageView ivBottomBg, ImageView ivCookbook,
                                         RecyclerView recyclerView, TitleView title, NumberTypeFaceTextView tvCalorie, TextView tvCookbook,
                                         TextView tvCookbookTips, NumberTypeFaceTextView tvCount, TextView tvDayUnit, NumberTypeFaceTextView tvDays,
                                         TextView tvEvaluateResult, TextView tvHight, NumberTypeFaceTextView tvLevel, TextView tvLow, TextView tvNext,
                                         TextView tvNormal, TextView tvPlan, TextView tvPlanPace, TextView tvResult, TextView tvShape, TextView tvShapeResult,
                                         TextView tvTrainPlan, NumberTypeFaceTextView tvWeek, TextView tvWeekUnit, NumberTypeFaceTextView tvWeekdays, View viewBg1,
                                         View viewBg2, View viewBg3, View viewBg4, ImageView viewBgTrainArrange, ImageView viewBgTrainCourse, View viewBgWeek,
                                         View viewBgWeekday, View viewPlanBottomDivider) {
        // _localFieldCount tells the base class how many observable local fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgEvaluate = bgEvaluate;
        this.bgPlan = bgPlan;
        this.blockBottom = blockBottom;
        this.daySelectView = daySelectView;
        this.groupCookbook = groupCookbook;
        this.hsvPlan = hsvPlan;
        this.ivBottomBg = ivBottomBg;
        this.ivCookbook = ivCookbook;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvCalorie = tvCalorie;
        this.tvCookbook = tvCookbook;
        this.tvCookbookTips = tvCookbookTips;
        this.tvCount = tvCount;
        this.tvDayUnit = tvDayUnit;
        this.tvDays = tvDays;
        this.tvEvaluateResult = tvEvaluateResult;
        this.tvHight = tvHight;
        this.tvLevel = tvLevel;
        this.tvLow = tvLow;
        this.tvNext = tvNext;
        this.tvNormal = tvNormal;
        this.tvPlan = tvPlan;
        this.tvPlanPace = tvPlanPace;
        this.tvResult = tvResult;
        this.tvShape = tvShape;
        this.tvShapeResult = tvShapeResult;
        this.tvTrainPlan = tvTrainPlan;
        this.tvWeek = tvWeek;
        this.tvWeekUnit = tvWeekUnit;
        this.tvWeekdays = tvWeekdays;
        this.viewBg1 = viewBg1;
        this.viewBg2 = viewBg2;
        this.viewBg3 = viewBg3;
        this.viewBg4 = viewBg4;
        this.viewBgTrainArrange = viewBgTrainArrange;
        this.viewBgTrainCourse = viewBgTrainCourse;
        this.viewBgWeek = viewBgWeek;
        this.viewBgWeekday = viewBgWeekday;
        this.viewPlanBottomDivider = viewPlanBottomDivider;
    }

    /**
     * Abstract here. How the value is stored and rebound is up to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable TrainConfirmViewModel viewModel);

    @Nullable
    public TrainConfirmViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TrainEvaluateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainEvaluateResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and gets no layout parameters from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component. The non-deprecated overloads route here with the default one.
     */
    @Deprecated
    @NonNull
    public static TrainEvaluateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Casts to this type, whichever concrete binding inflateInternal returns for the layout
        // id.
        return (TrainEvaluateResultBinding)inflateInternal(inflater, R.layout.activity_train_evaluate_result, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TrainEvaluateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (TrainEvaluateResultBinding)inflateInternal(inflater, R.layout.activity_train_evaluate_result, null, false,
                component);
    }

    public static TrainEvaluateResultBinding bind(@NonNull View view) {
        // For a view that is already inflated from activity_train_evaluate_result, for example one
        // set with setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainEvaluateResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id to ViewDataBinding.bind and casts the result.
        return (TrainEvaluateResultBinding)bind(component, view, R.layout.activity_train_evaluate_result);
    }
}
