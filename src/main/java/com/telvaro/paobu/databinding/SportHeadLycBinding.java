/*
 * Declares the typed view fields and the view-model holder for one header layout, plus static
 * factories that inflate or bind that layout and cast the result to this type. A subclass supplies
 * the views through the protected constructor and implements setViewModel, and callers reach the
 * views through the public final fields. Each factory without a component argument delegates to
 * its overload with DataBindingUtil.getDefaultComponent().
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telvaro.paobu.mvvm.viewmodel.LycSportRecordDetailViewModel;

public abstract class SportHeadLycBinding extends ViewDataBinding {
  @NonNull
  public final Group groupDistance;

  @NonNull
  public final Group groupWelfare;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final NumberTypeFaceTextView miles;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sportExam;

  @NonNull
  public final TextView sportType;

  @NonNull
  public final TextView time;

  @NonNull
  public final NumberTypeFaceTextView welfareKm;

  @NonNull
  public final TextView welfareRun;

  @NonNull
  public final TextView welfareUnit;

  @NonNull
  public final View topView;

  /**
   * It is protected so that a subclass's setViewModel can write it and getViewModel can return it;
   * it is null until set.
   */
  @Bindable
  protected LycSportRecordDetailViewModel viewModel;

  /**
   * The views arrive in this parameter order from the subclass, and _localFieldCount is passed
   * through to the base class. The headImage parameter is stored as avatarView.
   */
  protected SportHeadLycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupDistance, Group groupWelfare, CircleImageView headImage, TextView deviceName,
      TextView distanceUnit, NumberTypeFaceTextView miles, TextView name, TextView sportExam,
      TextView sportType, TextView time, NumberTypeFaceTextView welfareKm, TextView welfareRun,
      TextView welfareUnit, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDistance = groupDistance;
    this.groupWelfare = groupWelfare;
    this.avatarView = headImage;
    this.deviceName = deviceName;
    this.distanceUnit = distanceUnit;
    this.miles = miles;
    this.name = name;
    this.sportExam = sportExam;
    this.sportType = sportType;
    this.time = time;
    this.welfareKm = welfareKm;
    this.welfareRun = welfareRun;
    this.welfareUnit = welfareUnit;
    this.topView = topView;
  }

  public abstract void setViewModel(@Nullable LycSportRecordDetailViewModel viewModel);

  @Nullable
  public LycSportRecordDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SportHeadLycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportHeadLycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_sport_head_lyc and attaches it to root only when
    // attachToRoot is true. The cast relies on the binding built for that layout being a subclass
    // of this type.
    return (SportHeadLycBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sport_head_lyc, root, attachToRoot, component);
  }

  @NonNull
  public static SportHeadLycBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportHeadLycBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the view is inflated on its own and left
    // unattached.
    return (SportHeadLycBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sport_head_lyc, null, false, component);
  }

  public static SportHeadLycBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportHeadLycBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from layout_sport_head_lyc instead of inflating a new
    // one; the same cast applies.
    return (SportHeadLycBinding)ViewDataBinding.bind(component, view, R.layout.layout_sport_head_lyc);
  }
}
