/*
 * Holds typed references to the views of the activity_ai_make_plan layout, namely a set of
 * MineItemView rows, a step view, a title, target text views and a next button, plus a click
 * listener that the layout's binding expressions can read. Callers obtain instances through the
 * static inflate and bind factories, which pass the fixed layout ID to ViewDataBinding. Storing
 * the listener is left to the abstract setClickListener, which a concrete subclass implements.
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
import com.telvaro.paobu.defineView.AiStepView;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityAiMakePlanBinding extends ViewDataBinding {
  @NonNull
  public final View bgSportTarget;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final MineItemView mivBirth;

  @NonNull
  public final MineItemView mivBmi;

  @NonNull
  public final MineItemView mivBodyFat;

  @NonNull
  public final MineItemView mivBodyShape;

  @NonNull
  public final MineItemView mivBoneRate;

  @NonNull
  public final MineItemView mivEquipment;

  @NonNull
  public final MineItemView mivGender;

  @NonNull
  public final MineItemView mivHeight;

  @NonNull
  public final MineItemView mivHurtSituation;

  @NonNull
  public final MineItemView mivMaxHeartRate;

  @NonNull
  public final MineItemView mivMuscle;

  @NonNull
  public final MineItemView mivRhr;

  @NonNull
  public final MineItemView mivScene;

  @NonNull
  public final MineItemView mivSportLevel;

  @NonNull
  public final MineItemView mivWeight;

  @NonNull
  public final AiStepView stepView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSportTarget;

  @NonNull
  public final TextView tvSportTargetTxt;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityAiMakePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgSportTarget, ImageView ivRight, MineItemView mivBirth, MineItemView mivBmi,
      MineItemView mivBodyFat, MineItemView mivBodyShape, MineItemView mivBoneRate,
      MineItemView mivEquipment, MineItemView mivGender, MineItemView mivHeight,
      MineItemView mivHurtSituation, MineItemView mivMaxHeartRate, MineItemView mivMuscle,
      MineItemView mivRhr, MineItemView mivScene, MineItemView mivSportLevel,
      MineItemView mivWeight, AiStepView stepView, TitleView title, TextView tvNext,
      TextView tvSportTarget, TextView tvSportTargetTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSportTarget = bgSportTarget;
    this.ivRight = ivRight;
    this.mivBirth = mivBirth;
    this.mivBmi = mivBmi;
    this.mivBodyFat = mivBodyFat;
    this.mivBodyShape = mivBodyShape;
    this.mivBoneRate = mivBoneRate;
    this.mivEquipment = mivEquipment;
    this.mivGender = mivGender;
    this.mivHeight = mivHeight;
    this.mivHurtSituation = mivHurtSituation;
    this.mivMaxHeartRate = mivMaxHeartRate;
    this.mivMuscle = mivMuscle;
    this.mivRhr = mivRhr;
    this.mivScene = mivScene;
    this.mivSportLevel = mivSportLevel;
    this.mivWeight = mivWeight;
    this.stepView = stepView;
    this.title = title;
    this.tvNext = tvNext;
    this.tvSportTarget = tvSportTarget;
    this.tvSportTargetTxt = tvSportTargetTxt;
  }

  /**
   * Abstract, so a concrete subclass supplies the storing logic; null is a permitted argument.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates to the four-argument overload with the process-wide default binding component, which
   * is null unless one was registered through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityAiMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityAiMakePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from activity_ai_make_plan, because the delegated bind checks
   * it against that layout ID.
   */
  public static ActivityAiMakePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here. Root and attachToRoot behave as in
    // LayoutInflater.inflate, and inflateInternal binds the result for the fixed layout.
    return ViewDataBinding.<ActivityAiMakePlanBinding>inflateInternal(inflater, R.layout.activity_ai_make_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is never attached to anything.
    return ViewDataBinding.<ActivityAiMakePlanBinding>inflateInternal(inflater, R.layout.activity_ai_make_plan, null, false, component);
  }

  @Deprecated
  public static ActivityAiMakePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Because of its argument order, this calls ViewDataBinding's static bind(Object, View, int)
    // rather than the bind overloads above, and casts the result to this type.
    return (ActivityAiMakePlanBinding)bind(component, view, R.layout.activity_ai_make_plan);
  }
}
