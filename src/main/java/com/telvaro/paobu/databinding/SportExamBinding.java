/*
 * Declares the data-binding class for the layout_sport_exam layout: one field per view, plus two
 * layout variables, a SportRecordDetailViewModel and a click listener. The class is abstract, and
 * its inflate and bind methods delegate to ViewDataBinding, which builds the binding for the
 * layout id and returns it cast to this type. Callers inflate or bind, then set the view model and
 * listener through the abstract setters so the layout's expressions can read them, and read them
 * back through the getters.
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
import com.telvaro.paobu.custom.SemicircleProgressView;
import com.telvaro.paobu.custom.UnderlineTextView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel;

public abstract class SportExamBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clGray;

  @NonNull
  public final Group groupFail;

  @NonNull
  public final Group groupPass;

  @NonNull
  public final Group groupProgressStyle;

  @NonNull
  public final ImageView ivQuestion1;

  @NonNull
  public final ImageView ivQuestionChu;

  @NonNull
  public final ImageView ivQuestionFail;

  @NonNull
  public final ImageView ivQuestionGao;

  @NonNull
  public final SemicircleProgressView spvProgress;

  @NonNull
  public final TextView tvChu;

  @NonNull
  public final TextView tvChuLevel;

  @NonNull
  public final NumberTypeFaceTextView tvChuScore;

  @NonNull
  public final NumberTypeFaceTextView tvExamScore;

  @NonNull
  public final TextView tvGao;

  @NonNull
  public final TextView tvGaoLevel;

  @NonNull
  public final NumberTypeFaceTextView tvGaoScore;

  @NonNull
  public final TextView tvHeartTrain;

  @NonNull
  public final UnderlineTextView tvScore;

  @NonNull
  public final UnderlineTextView tvScoreFail;

  @NonNull
  public final TextView tvScoreFailTxt;

  @NonNull
  public final TextView tvScoreTips;

  @NonNull
  public final TextView tvScoreTxt;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ConstraintLayout viewBg;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewDotFail;

  @NonNull
  public final View viewGreen;

  @NonNull
  public final View viewVerticalSplit;

  /**
   * Layout variable marked Bindable so layout expressions can refer to it; it stays null until
   * set, and getViewModel returns whatever is stored here.
   */
  @Bindable
  protected SportRecordDetailViewModel viewModel;

  /**
   * Listener variable the layout expressions can hand to views; null until setClickListener stores
   * one, which getClickListener then returns.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The first three arguments go straight to ViewDataBinding: the binding component, the layout
   * root and the count of local observable fields it tracks; the remaining arguments are the
   * looked-up views, stored unchanged.
   */
  protected SportExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGray, Group groupFail, Group groupPass, Group groupProgressStyle,
      ImageView ivQuestion1, ImageView ivQuestionChu, ImageView ivQuestionFail,
      ImageView ivQuestionGao, SemicircleProgressView spvProgress, TextView tvChu, TextView tvChuLevel,
      NumberTypeFaceTextView tvChuScore, NumberTypeFaceTextView tvExamScore, TextView tvGao,
      TextView tvGaoLevel, NumberTypeFaceTextView tvGaoScore, TextView tvHeartTrain,
      UnderlineTextView tvScore, UnderlineTextView tvScoreFail, TextView tvScoreFailTxt,
      TextView tvScoreTips, TextView tvScoreTxt, TextView tvStandard, TextView tvTips,
      ConstraintLayout viewBg, View viewDot, View viewDotFail, View viewGreen, View viewVerticalSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGray = clGray;
    this.groupFail = groupFail;
    this.groupPass = groupPass;
    this.groupProgressStyle = groupProgressStyle;
    this.ivQuestion1 = ivQuestion1;
    this.ivQuestionChu = ivQuestionChu;
    this.ivQuestionFail = ivQuestionFail;
    this.ivQuestionGao = ivQuestionGao;
    this.spvProgress = spvProgress;
    this.tvChu = tvChu;
    this.tvChuLevel = tvChuLevel;
    this.tvChuScore = tvChuScore;
    this.tvExamScore = tvExamScore;
    this.tvGao = tvGao;
    this.tvGaoLevel = tvGaoLevel;
    this.tvGaoScore = tvGaoScore;
    this.tvHeartTrain = tvHeartTrain;
    this.tvScore = tvScore;
    this.tvScoreFail = tvScoreFail;
    this.tvScoreFailTxt = tvScoreFailTxt;
    this.tvScoreTips = tvScoreTips;
    this.tvScoreTxt = tvScoreTxt;
    this.tvStandard = tvStandard;
    this.tvTips = tvTips;
    this.viewBg = viewBg;
    this.viewDot = viewDot;
    this.viewDotFail = viewDotFail;
    this.viewGreen = viewGreen;
    this.viewVerticalSplit = viewVerticalSplit;
  }

  /**
   * Abstract, so the body comes from the concrete binding that inflate or bind returns.
   */
  public abstract void setViewModel(@Nullable SportRecordDetailViewModel viewModel);

  @Nullable
  public SportRecordDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses the default binding component from DataBindingUtil and no parent, so the root is neither
   * attached nor given parent layout params.
   */
  @NonNull
  public static SportExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true;
    // the binding it returns is chosen by layout id, so R.layout.layout_sport_exam must stay the
    // layout these fields describe.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_sport_exam, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_sport_exam, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_sport_exam instead of inflating a new one, using the
   * default component.
   */
  public static SportExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportExamBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding by layout id; the cast assumes that layout maps to
    // this class.
    return (SportExamBinding) ViewDataBinding.bind(component, view, R.layout.layout_sport_exam);
  }
}
