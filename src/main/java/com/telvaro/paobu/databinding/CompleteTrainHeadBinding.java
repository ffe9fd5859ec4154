/*
 * Declares typed view fields for the layout_headview_complete_train layout on top of the
 * data-binding library's ViewDataBinding. The class is abstract, so the object actually created
 * comes from the library for that layout and is cast back to this type. Every static bind and
 * inflate overload ends in the library's bind or inflateInternal with this layout id. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 * The protected constructor passes the binding component, root and observable-field count to
 * ViewDataBinding and stores each view once.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class CompleteTrainHeadBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout clRoot;

  @androidx.annotation.NonNull
  public final CircleImageView ivPortrait;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final TextView tvArrange;

  @androidx.annotation.NonNull
  public final TextView tvCourseInfo;

  @androidx.annotation.NonNull
  public final TextView tvCourseName;

  @androidx.annotation.NonNull
  public final TextView tvEasy;

  @androidx.annotation.NonNull
  public final TextView tvGood;

  @androidx.annotation.NonNull
  public final TextView tvHard;

  @androidx.annotation.NonNull
  public final TextView tvJustFine;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvRecommend;

  @androidx.annotation.NonNull
  public final TextView tvSurvey;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  /**
   * Set from the constructor's tvTips argument, so a caller passing views by position must put
   * this view in that slot.
   */
  @androidx.annotation.NonNull
  public final TextView tvHint;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvUseTime;

  @androidx.annotation.NonNull
  public final View viewInfoBg;

  @androidx.annotation.NonNull
  public final View viewSurveyBg;

  protected CompleteTrainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, CircleImageView ivPortrait, NestedScrollView scrollView,
      TextView tvArrange, TextView tvCourseInfo, TextView tvCourseName, TextView tvEasy,
      TextView tvGood, TextView tvHard, TextView tvJustFine, TextView tvName, TextView tvRecommend,
      TextView tvSurvey, TextView tvTime, TextView tvTips, NumberTypeFaceTextView tvUseTime,
      View viewInfoBg, View viewSurveyBg) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks
    // for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivPortrait = ivPortrait;
    this.scrollView = scrollView;
    this.tvArrange = tvArrange;
    this.tvCourseInfo = tvCourseInfo;
    this.tvCourseName = tvCourseName;
    this.tvEasy = tvEasy;
    this.tvGood = tvGood;
    this.tvHard = tvHard;
    this.tvJustFine = tvJustFine;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.tvSurvey = tvSurvey;
    this.tvTime = tvTime;
    this.tvHint = tvTips;
    this.tvUseTime = tvUseTime;
    this.viewInfoBg = viewInfoBg;
    this.viewSurveyBg = viewSurveyBg;
  }

  public static CompleteTrainHeadBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompleteTrainHeadBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast narrows the library's result
    // to this type.
    return (CompleteTrainHeadBinding)bind(component, view, R.layout.layout_headview_complete_train);
  }

  @androidx.annotation.NonNull
  public static CompleteTrainHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the component-only overload below, which ends with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CompleteTrainHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CompleteTrainHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (CompleteTrainHeadBinding)inflateInternal(inflater, R.layout.layout_headview_complete_train, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CompleteTrainHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with false means the layout gets no layout params from a parent and stays
    // detached.
    return (CompleteTrainHeadBinding)inflateInternal(inflater, R.layout.layout_headview_complete_train, null, false, component);
  }
}
