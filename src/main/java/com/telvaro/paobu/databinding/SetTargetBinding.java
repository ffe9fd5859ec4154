/*
 * Declares the views and bindable variables of the set-target screen layout. The screen has a
 * toolbar, calorie and distance input fields, calorie, distance and time sections with six option
 * text views each, a time target view, and a go button. Concrete subclasses supply the setters for
 * the click handler and the two view models, and the getters here read the protected fields behind
 * them. The static inflate and bind helpers create the binding for activity_set_target through the
 * data binding runtime, using the default component unless one is passed.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.SetTargetActivity;
import com.telvaro.paobu.custom.MyTimeTargetView;
import com.telvaro.paobu.databinding.viewmodel.FilterViewModel;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;

public abstract class SetTargetBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final EditText etCalorie;

  @NonNull
  public final EditText etDistance;

  /**
   * Content container of the screen, assigned from the flContent argument.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCalorie;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llTarget;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlCalorie;

  @NonNull
  public final RelativeLayout rlDistance;

  /**
   * Assigned from the timeView constructor argument.
   */
  @NonNull
  public final MyTimeTargetView timeTargetView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Calorie label and its six options come from the tvCalorie to tvCalorie6 arguments, in that
   * order.
   */
  @NonNull
  public final TextView calorieLabel;

  @NonNull
  public final TextView calorieOption1;

  @NonNull
  public final TextView calorieOption2;

  @NonNull
  public final TextView calorieOption3;

  @NonNull
  public final TextView calorieOption4;

  @NonNull
  public final TextView calorieOption5;

  @NonNull
  public final TextView calorieOption6;

  @NonNull
  public final TextView clearButton;

  /**
   * The six distance options come from the tvDis1 to tvDis6 arguments.
   */
  @NonNull
  public final TextView distanceOption1;

  @NonNull
  public final TextView distanceOption2;

  @NonNull
  public final TextView distanceOption3;

  @NonNull
  public final TextView distanceOption4;

  @NonNull
  public final TextView distanceOption5;

  @NonNull
  public final TextView distanceOption6;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView goSportButton;

  @NonNull
  public final TextView timeLabel;

  /**
   * The six time options come from the tvTime1 to tvTime6 arguments.
   */
  @NonNull
  public final TextView timeOption1;

  @NonNull
  public final TextView timeOption2;

  @NonNull
  public final TextView timeOption3;

  @NonNull
  public final TextView timeOption4;

  @NonNull
  public final TextView timeOption5;

  @NonNull
  public final TextView timeOption6;

  @NonNull
  public final TextView unitLabel;

  /**
   * The three dividers come from the vLine1 to vLine3 arguments.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @Bindable
  protected SetTargetActivity.ClickHandler setTargetHandler;

  /**
   * getCalorieViewModel returns this field.
   */
  @Bindable
  protected ProgressViewModel calorieTargetViewModel;

  /**
   * getTimeViewModel returns this field.
   */
  @Bindable
  protected FilterViewModel timeTargetViewModel;

  /**
   * The parameter order must match the call in the concrete binding, because the views are passed
   * by position. _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected SetTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitle, EditText etCalorie, EditText etDistance, FrameLayout flContent,
      ImageView ivBack, LinearLayout llCalorie, LinearLayout llDistance, LinearLayout llTarget,
      LinearLayout llTime, RelativeLayout rlCalorie, RelativeLayout rlDistance,
      MyTimeTargetView timeView, ConstraintLayout toolbar, TextView tvCalorie,
      TextView tvCalorie1, TextView tvCalorie2, TextView tvCalorie3,
      TextView tvCalorie4, TextView tvCalorie5, TextView tvCalorie6,
      TextView tvClear, TextView tvDis1, TextView tvDis2,
      TextView tvDis3, TextView tvDis4, TextView tvDis5,
      TextView tvDis6, TextView tvDistance, TextView tvGoSport,
      TextView tvTime, TextView tvTime1, TextView tvTime2, TextView tvTime3,
      TextView tvTime4, TextView tvTime5, TextView tvTime6, TextView tvUnit,
      View vLine1, View vLine2, View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several fields take differently named arguments; for example, tvCalorie becomes
    // calorieLabel, tvClear becomes clearButton, and tvGoSport becomes goSportButton.
    this.centerTitle = centerTitle;
    this.etCalorie = etCalorie;
    this.etDistance = etDistance;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.llCalorie = llCalorie;
    this.llDistance = llDistance;
    this.llTarget = llTarget;
    this.llTime = llTime;
    this.rlCalorie = rlCalorie;
    this.rlDistance = rlDistance;
    this.timeTargetView = timeView;
    this.toolbar = toolbar;
    this.calorieLabel = tvCalorie;
    this.calorieOption1 = tvCalorie1;
    this.calorieOption2 = tvCalorie2;
    this.calorieOption3 = tvCalorie3;
    this.calorieOption4 = tvCalorie4;
    this.calorieOption5 = tvCalorie5;
    this.calorieOption6 = tvCalorie6;
    this.clearButton = tvClear;
    this.distanceOption1 = tvDis1;
    this.distanceOption2 = tvDis2;
    this.distanceOption3 = tvDis3;
    this.distanceOption4 = tvDis4;
    this.distanceOption5 = tvDis5;
    this.distanceOption6 = tvDis6;
    this.distanceLabel = tvDistance;
    this.goSportButton = tvGoSport;
    this.timeLabel = tvTime;
    this.timeOption1 = tvTime1;
    this.timeOption2 = tvTime2;
    this.timeOption3 = tvTime3;
    this.timeOption4 = tvTime4;
    this.timeOption5 = tvTime5;
    this.timeOption6 = tvTime6;
    this.unitLabel = tvUnit;
    this.divider1 = vLine1;
    this.divider2 = vLine2;
    this.divider3 = vLine3;
  }

  /**
   * Left to the concrete binding. The getter below only reads the protected field.
   */
  public abstract void setTargetHandler(@Nullable SetTargetActivity.ClickHandler setTargetHandler);

  @Nullable
  public SetTargetActivity.ClickHandler getTargetHandler() {
    return setTargetHandler;
  }

  /**
   * Takes a ProgressViewModel, which getCalorieViewModel later returns from
   * calorieTargetViewModel.
   */
  public abstract void setCalorieViewModel(@Nullable ProgressViewModel calorieViewModel);

  @Nullable
  public ProgressViewModel getCalorieViewModel() {
    return calorieTargetViewModel;
  }

  /**
   * Takes a FilterViewModel, which getTimeViewModel later returns from timeTargetViewModel.
   */
  public abstract void setTimeViewModel(@Nullable FilterViewModel timeViewModel);

  @Nullable
  public FilterViewModel getTimeViewModel() {
    return timeTargetViewModel;
  }

  @NonNull
  public static SetTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_set_target and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_target, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SetTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_target, null, false, component);
  }

  public static SetTargetBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the runtime for the binding of activity_set_target and casts it to this type.
    return (SetTargetBinding)ViewDataBinding.bind(component, view, R.layout.activity_set_target);
  }
}
