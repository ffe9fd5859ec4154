/*
 * Declares the data-binding contract for the prescription section of a sport record detail layout:
 * two circular progress views, two rating bars, several text views for ratings, comments and a
 * survey, and three constraint containers. It carries two bindable variables, a click listener and
 * a sport record detail view model, whose setters are abstract and left to a subclass while the
 * getters read the stored fields. Every inflate and bind overload ends in a ViewDataBinding call
 * with the layout_sport_record_prescription layout, using either an explicit component or the
 * default one from DataBindingUtil.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.ThreeQuartersCircleProgressView;
import com.telvaro.paobu.defineView.ratingbar.RatingBar;
import com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel;

public abstract class SportRecordPrescriptionBinding extends ViewDataBinding {
  /**
   * Nothing in this class assigns this field, so getClickListener returns null until a subclass
   * stores a listener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Nothing in this class assigns it either; getViewModel returns null until a subclass sets it.
   */
  @Bindable
  protected SportRecordDetailViewModel mViewModel;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTips;

  @NonNull
  public final TextView easy;

  @NonNull
  public final TextView good;

  @NonNull
  public final TextView hard;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView justFine;

  /**
   * Both progress views share one type, so they are told apart only by field name and constructor
   * position.
   */
  @NonNull
  public final ThreeQuartersCircleProgressView progressView;

  @NonNull
  public final ThreeQuartersCircleProgressView progressViewBig;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTips;

  @NonNull
  public final RatingBar ratingTop;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView survey;

  @NonNull
  public final ConstraintLayout surveyLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * The parameter order differs from the field order: the two constraint containers come first,
   * the TextViews follow, and background is last, so a subclass must follow this list exactly,
   * since many arguments share a type and a swap would still compile.
   */
  protected SportRecordPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout surveyLayout, View lineTop,
      ThreeQuartersCircleProgressView progressView,
      ThreeQuartersCircleProgressView progressViewBig, RatingBar ratingTop, RatingBar ratingBar,
      TextView comment, TextView commentTips, TextView easy, TextView good, TextView hard,
      TextView justFine, TextView ratingTips, TextView survey, TextView tips, TextView title,
      ConstraintLayout background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.comment = comment;
    this.commentTips = commentTips;
    this.easy = easy;
    this.good = good;
    this.hard = hard;
    this.lineTop = lineTop;
    this.justFine = justFine;
    this.progressView = progressView;
    this.progressViewBig = progressViewBig;
    this.ratingBar = ratingBar;
    this.ratingTips = ratingTips;
    this.ratingTop = ratingTop;
    this.rootLayout = rootLayout;
    this.survey = survey;
    this.surveyLayout = surveyLayout;
    this.tips = tips;
    this.title = title;
  }

  /**
   * Left abstract so a subclass can store the listener and schedule whatever rebinding its layout
   * expressions need.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract for the same reason as setClickListener; the stored value is read back through
   * getViewModel.
   */
  public abstract void setViewModel(@Nullable SportRecordDetailViewModel viewModel);

  @Nullable
  public SportRecordDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportRecordPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, so the view is
    // inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportRecordPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportRecordPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the generic inflateInternal call return this binding type.
    return ViewDataBinding.<SportRecordPrescriptionBinding>inflateInternal(inflater, R.layout.layout_sport_record_prescription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportRecordPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportRecordPrescriptionBinding>inflateInternal(inflater, R.layout.layout_sport_record_prescription, null, false, component);
  }

  public static SportRecordPrescriptionBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportRecordPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the base class build the binding for this layout before the result is
    // cast back to this type.
    return (SportRecordPrescriptionBinding)bind(component, view, R.layout.layout_sport_record_prescription);
  }
}
