package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.TrainPlanDetailModel;

/**
 * Base class for data bindings.
 */
public abstract class TrainReportBinding extends ViewDataBinding {
  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final ImageView equipmentImage;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final CircleImageView portraitImage;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final TitleView titleView;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView calorieText;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final TextView calorieTipsText;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final TextView courseNumText;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final TextView courseTimeText;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView minuteText;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final TextView nameText;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView secondText;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final TextView timeText;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final TextView timeTipText;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final TextView tip1Text;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final TextView tip2Text;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final TextView tip3Text;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final TextView topText;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final View detailView;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final View infoView;

  /**
   * The variable.
   */
  @androidx.databinding.Bindable
  protected TrainPlanDetailModel viewModel;

  /**
   * Constructor.
   *
   * @param bindingComponent The binding controller used to store binding interfaces for custom
   * binding methods.
   * @param root The root view of the layout.
   * @param localFieldCount The number of fields containing data-bindings.
   * @param ivEquipment A view used for this binding.
   * @param ivPortrait A view used for this binding.
   * @param scrollView A view used for this binding.
   * @param title A view used for this binding.
   * @param tvCalorie A view used for this binding.
   * @param tvCalorieTips A view used for this binding.
   * @param tvCourseNum A view used for this binding.
   * @param tvCourseTime A view used for this binding.
   * @param tvMinute A view used for this binding.
   * @param tvName A view used for this binding.
   * @param tvSecond A view used for this binding.
   * @param tvTime A view used for this binding.
   * @param tvTimeTip A view used for this binding.
   * @param tvTip1 A view used for this binding.
   * @param tvTip2 A view used for this binding.
   * @param tvTip3 A view used for this binding.
   * @param tvTop A view used for this binding.
   * @param viewDetail A view used for this binding.
   * @param viewInfo A view used for this binding.
   */
  protected TrainReportBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView ivEquipment, CircleImageView ivPortrait, NestedScrollView scrollView,
      TitleView title, NumberTypeFaceTextView tvCalorie, TextView tvCalorieTips,
      TextView tvCourseNum, TextView tvCourseTime, NumberTypeFaceTextView tvMinute,
      TextView tvName, NumberTypeFaceTextView tvSecond, TextView tvTime, TextView tvTimeTip,
      TextView tvTip1, TextView tvTip2, TextView tvTip3, TextView tvTop, View viewDetail,
      View viewInfo) {
    // localFieldCount is passed through to ViewDataBinding. Subclasses supply the number of
    // observed fields for this layout.
    super(bindingComponent, root, localFieldCount);
    // Parameter names come from the layout ids and differ from the field names, for example
    // tvCalorie becomes calorieText and viewInfo becomes infoView. Callers must pass views in
    // parameter order.
    this.equipmentImage = ivEquipment;
    this.portraitImage = ivPortrait;
    this.scrollView = scrollView;
    this.titleView = title;
    this.calorieText = tvCalorie;
    this.calorieTipsText = tvCalorieTips;
    this.courseNumText = tvCourseNum;
    this.courseTimeText = tvCourseTime;
    this.minuteText = tvMinute;
    this.nameText = tvName;
    this.secondText = tvSecond;
    this.timeText = tvTime;
    this.timeTipText = tvTimeTip;
    this.tip1Text = tvTip1;
    this.tip2Text = tvTip2;
    this.tip3Text = tvTip3;
    this.topText = tvTop;
    this.detailView = viewDetail;
    this.infoView = viewInfo;
  }

  /**
   * Sets the variable.
   *
   * @param viewModel the variable.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable TrainPlanDetailModel viewModel);

  /**
   * Gets the variable.
   */
  @androidx.annotation.Nullable
  public TrainPlanDetailModel getViewModel() {
    // Holds whatever the subclass setViewModel stored. It is null until a view model is set.
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static TrainReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, with no parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TrainReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TrainReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates activity_train_report and returns the binding for it. The result is
    // only a TrainReportBinding if that layout is bound to this class.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_report, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TrainReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and no attach: the root gets no layout params from a parent.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_report, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_train_report. The cast in the two-argument form
   * fails on a binding of another type.
   */
  public static TrainReportBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainReportBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id is passed so ViewDataBinding can pick the matching binding class for the view.
    return (TrainReportBinding)ViewDataBinding.bind(component, view, R.layout.activity_train_report);
  }
}
