/*
 * Holds non-null references to the views of layout_outdoor_sport_mapinfo. These include dash
 * lines, three Groups, a circular avatar and NumberTypeFaceTextView values, most paired with a
 * unit TextView. It also carries a bindable OutDoorSportRecordViewModel: the concrete binding
 * supplies the setter body, and the getter returns the stored field. The static inflate and bind
 * methods hand the layout id to the ViewDataBinding helpers and return the result as this type.
 * The shorter overloads fill in the default component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.DashLineView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.mvvm.viewmodel.OutDoorSportRecordViewModel;

public abstract class OutdoorSportMapinfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final DashLineView dashLine;

  @androidx.annotation.NonNull
  public final View gradientView;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references,
   * so one call shows or hides a whole block.
   */
  @androidx.annotation.NonNull
  public final Group groupMore;

  @androidx.annotation.NonNull
  public final Group groupSpeed;

  @androidx.annotation.NonNull
  public final Group groupStep;

  @androidx.annotation.NonNull
  public final CircleImageView ivHead;

  @androidx.annotation.NonNull
  public final ImageView ivMore;

  @androidx.annotation.NonNull
  public final View lineLocate;

  @androidx.annotation.NonNull
  public final View topView;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvAvgStepFrequency;

  @androidx.annotation.NonNull
  public final TextView tvAvgStepFrequencyUnit;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvAvgStride;

  @androidx.annotation.NonNull
  public final TextView tvAvgStrideUnit;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvCalorie;

  @androidx.annotation.NonNull
  public final TextView tvCalorieUnit;

  @androidx.annotation.NonNull
  public final TextView tvCheckMore;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvDistance;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvFive;

  @androidx.annotation.NonNull
  public final TextView tvFiveUnit;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvFour;

  @androidx.annotation.NonNull
  public final TextView tvFourUnit;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvSpeed;

  @androidx.annotation.NonNull
  public final TextView tvSpeedUnit;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvSportTime;

  @androidx.annotation.NonNull
  public final TextView tvSportType;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  @androidx.annotation.NonNull
  public final ConstraintLayout viewBg;

  @androidx.annotation.NonNull
  public final DashLineView viewDashline;

  @androidx.databinding.Bindable
  protected OutDoorSportRecordViewModel viewModel;

  /**
   * Receives the views in alphabetical field order from the concrete binding and stores each one.
   * _localFieldCount sizes the base class's observer slots.
   */
  protected OutdoorSportMapinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashLineView dashLine, View gradientView, Group groupMore, Group groupSpeed, Group groupStep,
      CircleImageView ivHead, ImageView ivMore, View lineLocate, View topView,
      NumberTypeFaceTextView tvAvgStepFrequency, TextView tvAvgStepFrequencyUnit,
      NumberTypeFaceTextView tvAvgStride, TextView tvAvgStrideUnit, NumberTypeFaceTextView tvCalorie,
      TextView tvCalorieUnit, TextView tvCheckMore, NumberTypeFaceTextView tvDistance,
      NumberTypeFaceTextView tvFive, TextView tvFiveUnit, NumberTypeFaceTextView tvFour,
      TextView tvFourUnit, TextView tvName, NumberTypeFaceTextView tvSpeed, TextView tvSpeedUnit,
      NumberTypeFaceTextView tvSportTime, TextView tvSportType, TextView tvTime,
      ConstraintLayout viewBg, DashLineView viewDashline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dashLine;
    this.gradientView = gradientView;
    this.groupMore = groupMore;
    this.groupSpeed = groupSpeed;
    this.groupStep = groupStep;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.lineLocate = lineLocate;
    this.topView = topView;
    this.tvAvgStepFrequency = tvAvgStepFrequency;
    this.tvAvgStepFrequencyUnit = tvAvgStepFrequencyUnit;
    this.tvAvgStride = tvAvgStride;
    this.tvAvgStrideUnit = tvAvgStrideUnit;
    this.tvCalorie = tvCalorie;
    this.tvCalorieUnit = tvCalorieUnit;
    this.tvCheckMore = tvCheckMore;
    this.tvDistance = tvDistance;
    this.tvFive = tvFive;
    this.tvFiveUnit = tvFiveUnit;
    this.tvFour = tvFour;
    this.tvFourUnit = tvFourUnit;
    this.tvName = tvName;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSportTime = tvSportTime;
    this.tvSportType = tvSportType;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
    this.viewDashline = viewDashline;
  }

  /**
   * Each concrete binding supplies the body. The annotation allows a null argument.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable OutDoorSportRecordViewModel viewModel);

  @androidx.annotation.Nullable
  public OutDoorSportRecordViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static OutdoorSportMapinfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the root is not attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OutdoorSportMapinfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OutdoorSportMapinfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates layout_outdoor_sport_mapinfo and returns its binding. root supplies
    // layout params and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.layout_outdoor_sport_mapinfo, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OutdoorSportMapinfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Without a root the inflated view has no parent, and its layout params are not resolved
    // against one.
    return ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.layout_outdoor_sport_mapinfo, null, false, component);
  }

  public static OutdoorSportMapinfoBinding bind(@androidx.annotation.NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutdoorSportMapinfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The result is cast to this type, which throws ClassCastException if it is a different
    // binding class.
    return (OutdoorSportMapinfoBinding)ViewDataBinding.bind(component, view, com.telvaro.paobu.R.layout.layout_outdoor_sport_mapinfo);
  }
}
