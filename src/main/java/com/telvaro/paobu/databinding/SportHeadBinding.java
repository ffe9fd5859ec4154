/*
 * Holds typed references to the header views of R.layout.layout_sport_head, plus one bindable
 * variable holding a SportRecordDetailViewModel. The static inflate overloads create both the
 * views and the binding, while bind attaches to views already inflated from that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones that take it. The view model goes in through the abstract setViewModel and comes back out
 * through getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel;

public abstract class SportHeadBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together.
   * Showing or hiding the distance views as a block goes through this one field, and groupWelfare
   * does the same for its views.
   */
  @NonNull
  public final Group groupDistance;

  @NonNull
  public final Group groupWelfare;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvFinishTips;

  @NonNull
  public final NumberTypeFaceTextView tvMiles;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSportExam;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final NumberTypeFaceTextView tvWelfareKm;

  @NonNull
  public final TextView tvWelfareRun;

  @NonNull
  public final TextView tvWelfareUnit;

  @NonNull
  public final View viewTop;

  @Bindable
  protected SportRecordDetailViewModel mViewModel;

  protected SportHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupDistance, Group groupWelfare, CircleImageView ivHead, ImageView ivQuestionMark,
      TextView tvDeviceName, TextView tvDistanceUnit, TextView tvFinishTips,
      NumberTypeFaceTextView tvMiles, TextView tvName, TextView tvSportExam, TextView tvSportType,
      TextView tvTime, NumberTypeFaceTextView tvWelfareKm, TextView tvWelfareRun,
      TextView tvWelfareUnit, View viewTop) {
    // super must run first. ViewDataBinding keeps the root, the component and _localFieldCount
    // before the view fields are assigned in the parameter order declared above.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDistance = groupDistance;
    this.groupWelfare = groupWelfare;
    this.ivHead = ivHead;
    this.ivQuestionMark = ivQuestionMark;
    this.tvDeviceName = tvDeviceName;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvFinishTips = tvFinishTips;
    this.tvMiles = tvMiles;
    this.tvName = tvName;
    this.tvSportExam = tvSportExam;
    this.tvSportType = tvSportType;
    this.tvTime = tvTime;
    this.tvWelfareKm = tvWelfareKm;
    this.tvWelfareRun = tvWelfareRun;
    this.tvWelfareUnit = tvWelfareUnit;
    this.viewTop = viewTop;
  }

  /**
   * This is abstract, so the concrete binding decides how a new view model reaches the views. The
   * annotation permits null.
   */
  public abstract void setViewModel(@Nullable SportRecordDetailViewModel viewModel);

  @Nullable
  public SportRecordDetailViewModel getViewModel() {
    // Returns the field as it stands, which is null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static SportHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_sport_head through ViewDataBinding.inflateInternal. When attachToRoot is
    // true, root becomes the parent of the inflated view.
    return ViewDataBinding.<SportHeadBinding>inflateInternal(inflater, R.layout.layout_sport_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent and without layout
    // params from one.
    return ViewDataBinding.<SportHeadBinding>inflateInternal(inflater, R.layout.layout_sport_head, null, false, component);
  }

  public static SportHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind, which resolves the binding for that layout; the
    // cast assumes it resolves to this type.
    return (SportHeadBinding)bind(component, view, R.layout.layout_sport_head);
  }
}
