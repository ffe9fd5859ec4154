/*
 * Base data-binding class for the plan fragment layout. It keeps final references to the layout's
 * views and two @Bindable variables: a click handler and a sports plan view model. Their setters
 * are abstract, so a concrete subclass supplies the setters and the binding logic, while the
 * getters here only read the stored fields. The static inflate and bind overloads pass the
 * databinding_fragment_plan layout to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SportsPlanViewModel;
import com.telvaro.paobu.fragment.PlanFragment2;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class FragmentPlanBinding2 extends ViewDataBinding {

    /**
     * Written by the subclass's setter and read back by getFragmentListener.
     */
    @Bindable
    protected PlanFragment2.ClickHandler fragmentListener;

    /**
     * Read back by getViewModel. Like the click handler, only the subclass writes it.
     */
    @Bindable
    protected SportsPlanViewModel viewModel;

    @NonNull
    public final BannerViewPager banner;

    @NonNull
    public final ImageView ivPlanSchedule;

    @NonNull
    public final ImageView ivPlanSet;

    @NonNull
    public final LinearLayout llCalories;

    @NonNull
    public final LinearLayout llMyPlan;

    @NonNull
    public final LinearLayout llRestDay;

    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final RecyclerView dateList;

    @NonNull
    public final RecyclerView myPlanList;

    @NonNull
    public final RecyclerView planList;

    @NonNull
    public final RecyclerView prescriptionTrainList;

    @NonNull
    public final RelativeLayout rlHandpickPlan;

    @NonNull
    public final RelativeLayout rlMakePlan;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAddPlan;

    @NonNull
    public final TextView tvAdvanceTrain;

    @NonNull
    public final CheckedTextView checkedImg;

    @NonNull
    public final TextView tvMakePlan;

    @NonNull
    public final TextView tvPlanCompletion;

    @NonNull
    public final TextView tvPlanMore;

    @NonNull
    public final TextView tvPlanName;

    @NonNull
    public final TextView startTrain;

    @NonNull
    public final TextView trainCalories;

    @NonNull
    public final TextView tvTrainName;

    @NonNull
    public final View viewLine;

    /**
     * Parameters are taken by position, and several are stored under other names: myIndicator
     * becomes indicator, rcvDate becomes dateList, tvImg becomes checkedImg, and tvStartTrain
     * becomes startTrain.
     */
    protected FragmentPlanBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , BannerViewPager banner, ImageView ivPlanSchedule, ImageView ivPlanSet
        , LinearLayout llCalories, LinearLayout llMyPlan, LinearLayout llRestDay, IndicatorView myIndicator
        , RecyclerView rcvDate, RecyclerView rcvMyPlan, RecyclerView rcvPlan, RecyclerView rcvPrescriptionTrain
        , RelativeLayout rlHandpickPlan, RelativeLayout rlMakePlan, NestedScrollView scrollView, TextView tvAddPlan
        , TextView tvAdvanceTrain, CheckedTextView tvImg, TextView tvMakePlan, TextView tvPlanCompletion
        , TextView tvPlanMore, TextView tvPlanName, TextView tvStartTrain, TextView tvTrainCalories
        , TextView tvTrainName, View viewLine) {
        // _localFieldCount is the number of observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivPlanSchedule = ivPlanSchedule;
        this.ivPlanSet = ivPlanSet;
        this.llCalories = llCalories;
        this.llMyPlan = llMyPlan;
        this.llRestDay = llRestDay;
        this.indicator = myIndicator;
        this.dateList = rcvDate;
        this.myPlanList = rcvMyPlan;
        this.planList = rcvPlan;
        this.prescriptionTrainList = rcvPrescriptionTrain;
        this.rlHandpickPlan = rlHandpickPlan;
        this.rlMakePlan = rlMakePlan;
        this.scrollView = scrollView;
        this.tvAddPlan = tvAddPlan;
        this.tvAdvanceTrain = tvAdvanceTrain;
        this.checkedImg = tvImg;
        this.tvMakePlan = tvMakePlan;
        this.tvPlanCompletion = tvPlanCompletion;
        this.tvPlanMore = tvPlanMore;
        this.tvPlanName = tvPlanName;
        this.startTrain = tvStartTrain;
        this.trainCalories = tvTrainCalories;
        this.tvTrainName = tvTrainName;
        this.viewLine = viewLine;
    }

    /**
     * Setting the click handler is left entirely to the subclass.
     */
    public abstract void setFragmentListener(@Nullable PlanFragment2.ClickHandler fragmentListener);

    @Nullable
    public PlanFragment2.ClickHandler getFragmentListener() {
        return fragmentListener;
    }

    public abstract void setViewModel(@Nullable SportsPlanViewModel viewModel);

    @Nullable
    public SportsPlanViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentPlanBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, no attachment and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlanBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlanBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the data binding library
        // pairs with it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.databinding_fragment_plan, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPlanBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.databinding_fragment_plan, null, false, component);
    }

    public static FragmentPlanBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlanBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view's layout is databinding_fragment_plan.
        return (FragmentPlanBinding2)ViewDataBinding.bind(component, view, R.layout.databinding_fragment_plan);
    }
}
