/*
 * Abstract data binding base for the sport data layout: it holds final references to the layout's
 * views, one bindable view-model slot, and static factories. inflate and bind delegate to the data
 * binding runtime, through inflateInternal and the layout-id based bind, which produces the
 * concrete subclass. That subclass implements setSportRecordDetailViewModel and the binding logic;
 * this class never assigns the view-model field itself. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.DashLineView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel;

public abstract class LayoutSportDataBinding extends ViewDataBinding {
  @NonNull
  public final DashLineView dashLine;

  @NonNull
  public final Group groupMore;

  @NonNull
  public final Group groupStep;

  @NonNull
  public final Group groupThirdRow;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final NumberTypeFaceTextView tvAvgStepFrequency;

  @NonNull
  public final TextView tvAvgStepFrequencyUnit;

  @NonNull
  public final NumberTypeFaceTextView tvAvgStride;

  @NonNull
  public final TextView tvAvgStrideUnit;

  @NonNull
  public final NumberTypeFaceTextView tvCalorie;

  @NonNull
  public final TextView tvCalorieUnit;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final NumberTypeFaceTextView tvFive;

  @NonNull
  public final TextView tvFiveUnit;

  @NonNull
  public final NumberTypeFaceTextView tvFour;

  @NonNull
  public final TextView tvFourUnit;

  @NonNull
  public final NumberTypeFaceTextView tvHeartRate;

  @NonNull
  public final TextView tvHeartRateUnit;

  @NonNull
  public final NumberTypeFaceTextView tvSix;

  @NonNull
  public final TextView tvSixUnit;

  @NonNull
  public final NumberTypeFaceTextView tvSpeed;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final NumberTypeFaceTextView tvSportTime;

  @NonNull
  public final ConstraintLayout viewBg;

  @NonNull
  public final DashLineView viewDashline;

  @Bindable
  protected SportRecordDetailViewModel sportRecordDetailViewModel;

  /**
   * _localFieldCount sizes the runtime's table of observed fields. The view arguments are assigned
   * one-to-one to the public fields.
   */
  protected LayoutSportDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashLineView dashLine, Group groupMore, Group groupStep, Group groupThirdRow, ImageView ivMore,
      NumberTypeFaceTextView tvAvgStepFrequency, TextView tvAvgStepFrequencyUnit,
      NumberTypeFaceTextView tvAvgStride, TextView tvAvgStrideUnit,
      NumberTypeFaceTextView tvCalorie, TextView tvCalorieUnit, TextView tvCheckMore,
      NumberTypeFaceTextView tvFive, TextView tvFiveUnit, NumberTypeFaceTextView tvFour,
      TextView tvFourUnit, NumberTypeFaceTextView tvHeartRate, TextView tvHeartRateUnit,
      NumberTypeFaceTextView tvSix, TextView tvSixUnit, NumberTypeFaceTextView tvSpeed,
      TextView tvSpeedUnit, NumberTypeFaceTextView tvSportTime, ConstraintLayout viewBg,
      DashLineView viewDashline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dashLine;
    this.groupMore = groupMore;
    this.groupStep = groupStep;
    this.groupThirdRow = groupThirdRow;
    this.ivMore = ivMore;
    this.tvAvgStepFrequency = tvAvgStepFrequency;
    this.tvAvgStepFrequencyUnit = tvAvgStepFrequencyUnit;
    this.tvAvgStride = tvAvgStride;
    this.tvAvgStrideUnit = tvAvgStrideUnit;
    this.tvCalorie = tvCalorie;
    this.tvCalorieUnit = tvCalorieUnit;
    // The parameter tvCheckMore backs the public field tvExpand, so callers reach that view
    // through tvExpand.
    this.tvExpand = tvCheckMore;
    this.tvFive = tvFive;
    this.tvFiveUnit = tvFiveUnit;
    this.tvFour = tvFour;
    this.tvFourUnit = tvFourUnit;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateUnit = tvHeartRateUnit;
    this.tvSix = tvSix;
    this.tvSixUnit = tvSixUnit;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSportTime = tvSportTime;
    this.viewBg = viewBg;
    this.viewDashline = viewDashline;
  }

  /**
   * Implemented by the concrete subclass. The annotation allows null.
   */
  public abstract void setSportRecordDetailViewModel(
      @Nullable SportRecordDetailViewModel sportRecordDetailViewModel);

  @Nullable
  public SportRecordDetailViewModel getSportRecordDetailViewModel() {
    // Returns whatever the subclass last stored, or null if no model has been set.
    return sportRecordDetailViewModel;
  }

  @NonNull
  public static LayoutSportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates layout_sport_data through the data binding runtime and returns the
    // generated binding. With a null root, the view receives no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_sport_data, null, false, component);
  }

  @NonNull
  public static LayoutSportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true. Either way, the returned
    // binding wraps the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params, plus attachment when attachToRoot is true. A null
    // component falls back to no custom binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_sport_data, root, attachToRoot, component);
  }

  public static LayoutSportDataBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSportDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which generated class to build for view. The cast relies on
    // that class extending this one.
    return (LayoutSportDataBinding)bind(component, view, R.layout.layout_sport_data);
  }
}
