/*
 * Holds typed references to the views of the body-fat report layout, plus two bindable variables:
 * a UserWeightViewModel and a BodyFatReportActivity.ReportClickHandler. The data binding library
 * picks a concrete subclass for R.layout.activity_body_fat_report. That subclass receives the
 * views through the constructor and implements the two setters. Callers get an instance through
 * inflate, inflateAttached or bind, then supply the view model and presenter. The getters return
 * whatever has been stored in the protected fields, which start as null.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.BodyFatReportActivity;
import com.telvaro.paobu.databinding.viewmodel.UserWeightViewModel;
import com.william.gradient.GradientTextView;

public abstract class ActivityBodyFatReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView bodyTypeText;

  @NonNull
  public final LinearLayout diffLayout;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final ImageView fatDiffIcon;

  @NonNull
  public final TextView fatDiffText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView lastTimeText;

  @NonNull
  public final LinearLayout measureLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView scoreSecondText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as GradientTextView rather than TextView, so callers reach that class's API without a
   * cast.
   */
  @NonNull
  public final GradientTextView topDataText;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView weightDiffText;

  @NonNull
  public final ImageView weightDiffIcon;

  @NonNull
  public final TextView weightFloatText;

  @NonNull
  public final TextView weightFloatSecondText;

  @NonNull
  public final TextView weightIntText;

  @NonNull
  public final TextView weightIntSecondText;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView endIconSecond;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView dateText;

  /**
   * Protected so the concrete subclass can store the value passed to setViewModel; getViewModel
   * returns it directly, and it is null until something is stored.
   */
  @Bindable
  protected UserWeightViewModel mViewModel;

  /**
   * Click handler variable, handled the same way as mViewModel through setPresenter and
   * getPresenter.
   */
  @Bindable
  protected BodyFatReportActivity.ReportClickHandler mPresenter;

  /**
   * The binding component, the root view and the count of local observed fields go to the base
   * class. The views follow in an order that differs from the field declarations. Each argument is
   * assigned to the field of the same name, so callers must follow the parameter order, not the
   * field order.
   */
  protected ActivityBodyFatReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitle, ImageView arrowIcon, ImageView backIcon, ImageView endIcon,
      ImageView endIconSecond, ImageView fatDiffIcon, ImageView weightDiffIcon,
      LinearLayout diffLayout, LinearLayout historyLayout, LinearLayout measureLayout,
      LinearLayout normalLayout, RecyclerView recyclerView, NestedScrollView scrollView,
      LinearLayout toolbar, TextView actionText, TextView bodyTypeText, TextView dateText,
      TextView descText, TextView fatDiffText, TextView firstText, TextView lastTimeText,
      TextView percentText, TextView scoreText, TextView scoreSecondText, TextView timeText,
      GradientTextView topDataText, TextView unitText, TextView weightDiffText,
      TextView weightFloatText, TextView weightFloatSecondText, TextView weightIntText,
      TextView weightIntSecondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.arrowIcon = arrowIcon;
    this.backIcon = backIcon;
    this.bodyTypeText = bodyTypeText;
    this.diffLayout = diffLayout;
    this.percentText = percentText;
    this.normalLayout = normalLayout;
    this.fatDiffIcon = fatDiffIcon;
    this.fatDiffText = fatDiffText;
    this.firstText = firstText;
    this.historyLayout = historyLayout;
    this.lastTimeText = lastTimeText;
    this.measureLayout = measureLayout;
    this.scoreText = scoreText;
    this.scoreSecondText = scoreSecondText;
    this.scrollView = scrollView;
    this.topDataText = topDataText;
    this.toolbar = toolbar;
    this.unitText = unitText;
    this.recyclerView = recyclerView;
    this.weightDiffText = weightDiffText;
    this.weightDiffIcon = weightDiffIcon;
    this.weightFloatText = weightFloatText;
    this.weightFloatSecondText = weightFloatSecondText;
    this.weightIntText = weightIntText;
    this.weightIntSecondText = weightIntSecondText;
    this.endIcon = endIcon;
    this.descText = descText;
    this.endIconSecond = endIconSecond;
    this.timeText = timeText;
    this.centerTitle = centerTitle;
    this.dateText = dateText;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and applied; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable UserWeightViewModel viewModel);

  public abstract void setPresenter(@Nullable BodyFatReportActivity.ReportClickHandler presenter);

  @Nullable
  public UserWeightViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BodyFatReportActivity.ReportClickHandler getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with the default binding component and no parent, so the caller must attach getRoot()
   * or set it as content itself.
   */
  @NonNull
  public static ActivityBodyFatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument inflate but with an explicit, possibly null, component. A null parent
   * with attach false means the root gets no layout params from a parent. The cast holds because
   * the library returns the subclass registered for this layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityBodyFatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBodyFatReportBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_body_fat_report, null, false, component);
  }

  /**
   * A non-null root supplies layout params for the inflated view, and attachToRoot true also adds
   * it to that root.
   */
  @NonNull
  public static ActivityBodyFatReportBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyFatReportBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBodyFatReportBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_body_fat_report, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_body_fat_report instead of inflating. The
   * layout id is what selects the concrete subclass, so a view from another layout will not yield
   * this binding.
   */
  public static ActivityBodyFatReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyFatReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBodyFatReportBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_body_fat_report);
  }
}
