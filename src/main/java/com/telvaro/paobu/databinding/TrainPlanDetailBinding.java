/*
 * Declares the typed view fields and the bindable model for the activity_train_plan_detail layout,
 * and leaves setModel to a concrete subclass that turns the model into view updates. Every static
 * bind and inflate method ends in ViewDataBinding.bind or inflateInternal with that layout id and
 * casts the result. When no component is given, the default DataBindingComponent from
 * DataBindingUtil is used. The constructor only stores the views it is handed and passes the local
 * field count up to ViewDataBinding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.BlockTextView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.TrainPlanDetailModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TrainPlanDetailBinding extends ViewDataBinding {

    @Bindable
    protected TrainPlanDetailModel mModel;

    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final ImageView bgTop;

    @NonNull
    public final BlockTextView block1;

    @NonNull
    public final BlockTextView block2;

    @NonNull
    public final BlockTextView block3;

    @NonNull
    public final BlockTextView block4;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding this
     * group hides all of them at once.
     */
    @NonNull
    public final Group groupAdd;

    @NonNull
    public final Group groupSelfMade;

    @NonNull
    public final Group groupSport;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final NumberTypeFaceTextView tvDayMinute;

    @NonNull
    public final TextView tvDayUnit;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final ImageView tvInfoBlock;

    @NonNull
    public final TextView tvMinuteUnit;

    @NonNull
    public final TextView tvPreview;

    @NonNull
    public final ImageView tvSportBlock;

    @NonNull
    public final NumberTypeFaceTextView tvSportCalorie;

    @NonNull
    public final TextView tvSportCalorieTips;

    @NonNull
    public final TextView tvSportCalorieUnit;

    @NonNull
    public final NumberTypeFaceTextView tvSportClass;

    @NonNull
    public final TextView tvSportClassTips;

    @NonNull
    public final TextView tvSportClassUnit;

    @NonNull
    public final NumberTypeFaceTextView tvSportDay;

    @NonNull
    public final TextView tvSportDayTips;

    @NonNull
    public final TextView tvSportDayUnit;

    @NonNull
    public final TextView tvSportInfo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTrainPreview;

    @NonNull
    public final NumberTypeFaceTextView tvWeek;

    @NonNull
    public final NumberTypeFaceTextView tvWeekDay;

    @NonNull
    public final TextView tvWeekUnit;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewHotBottom;

    @NonNull
    public final View viewInfoDivider;

    @NonNull
    public final View viewInfoDivider2;

    @NonNull
    public final View viewLocation;

    /**
     * Stores each view reference as passed. The parameter order is not the field order (titleBar
     * comes after scrollView here), so a caller must pass views in exactly this order.
     * localFieldCount is handed to ViewDataBinding as the number of observable sources the
     * subclass will track.
     */
    protected TrainPlanDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView bgTop, BlockTextView block1, BlockTextView block2, BlockTextView block3, BlockTextView block4, Group groupAdd, Group groupSelfMade, Group groupSport, MagicIndicator magicIndicator, RecyclerView recyclerView, NestedScrollView scrollView, TitleView titleBar, TextView tvAdd, TextView tvContent, NumberTypeFaceTextView tvDayMinute, TextView tvDayUnit, TextView tvInfo, ImageView tvInfoBlock, TextView tvMinuteUnit, TextView tvPreview, ImageView tvSportBlock, NumberTypeFaceTextView tvSportCalorie, TextView tvSportCalorieTips, TextView tvSportCalorieUnit, NumberTypeFaceTextView tvSportClass, TextView tvSportClassTips, TextView tvSportClassUnit, NumberTypeFaceTextView tvSportDay, TextView tvSportDayTips, TextView tvSportDayUnit, TextView tvSportInfo, TextView tvTitle, TextView tvTrainPreview, NumberTypeFaceTextView tvWeek, NumberTypeFaceTextView tvWeekDay, TextView tvWeekUnit, View viewBottom, View viewHotBottom, View viewInfoDivider, View viewInfoDivider2, View viewLocation) {
        super(bindingComponent, root, localFieldCount);
        this.bgTop = bgTop;
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.block4 = block4;
        this.groupAdd = groupAdd;
        this.groupSelfMade = groupSelfMade;
        this.groupSport = groupSport;
        this.magicIndicator = magicIndicator;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvAdd = tvAdd;
        this.tvContent = tvContent;
        this.tvDayMinute = tvDayMinute;
        this.tvDayUnit = tvDayUnit;
        this.tvInfo = tvInfo;
        this.tvInfoBlock = tvInfoBlock;
        this.tvMinuteUnit = tvMinuteUnit;
        this.tvPreview = tvPreview;
        this.tvSportBlock = tvSportBlock;
        this.tvSportCalorie = tvSportCalorie;
        this.tvSportCalorieTips = tvSportCalorieTips;
        this.tvSportCalorieUnit = tvSportCalorieUnit;
        this.tvSportClass = tvSportClass;
        this.tvSportClassTips = tvSportClassTips;
        this.tvSportClassUnit = tvSportClassUnit;
        this.tvSportDay = tvSportDay;
        this.tvSportDayTips = tvSportDayTips;
        this.tvSportDayUnit = tvSportDayUnit;
        this.tvSportInfo = tvSportInfo;
        this.tvTitle = tvTitle;
        this.tvTrainPreview = tvTrainPreview;
        this.tvWeek = tvWeek;
        this.tvWeekDay = tvWeekDay;
        this.tvWeekUnit = tvWeekUnit;
        this.viewBottom = viewBottom;
        this.viewHotBottom = viewHotBottom;
        this.viewInfoDivider = viewInfoDivider;
        this.viewInfoDivider2 = viewInfoDivider2;
        this.viewLocation = viewLocation;
    }

    public static TrainPlanDetailBinding bind(@NonNull View view) {
        // Uses the default component, so it behaves like the two-argument bind with
        // DataBindingUtil's component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding class is built for the view, so the cast holds only
        // for a view inflated from activity_train_plan_detail.
        return (TrainPlanDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_train_plan_detail);
    }

    @NonNull
    public static TrainPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters, and when attachToRoot is true it also receives the
        // inflated view as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TrainPlanDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_plan_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TrainPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view is created detached and without
        // layout parameters from a parent.
        return (TrainPlanDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_plan_detail, null, false, component);
    }

    @Nullable
    public TrainPlanDetailModel getModel() {
        // Returns null until a model has been stored, and has no side effects.
        return this.mModel;
    }

    /**
     * Abstract, so the concrete binding class decides how a new model is stored and which views it
     * rebinds.
     */
    public abstract void setModel(@Nullable TrainPlanDetailModel model);
}
