/*
 * Declares the data-binding type for the activity_select_target_heartrate layout. It exposes the
 * title bar, the tvCustom and tvSure text views, the numeric tvValue text and the wheel picker as
 * final fields. Every inflate path reaches ViewDataBinding.inflateInternal with this layout id,
 * and every bind path reaches ViewDataBinding.bind. When no component is given, the default
 * component is used.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.widget.WheelView;

public abstract class ActivitySelectTargetHeartrateBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final NumberTypeFaceTextView tvValue;

  @NonNull
  public final WheelView wheelView;

  /**
   * Arguments are stored in the order title, tvCustom, tvSure, tvValue, wheelview; the lower-case
   * wheelview parameter fills the wheelView field.
   */
  protected ActivitySelectTargetHeartrateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView title, TextView tvCustom, TextView tvSure,
      NumberTypeFaceTextView tvValue, WheelView wheelview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvCustom = tvCustom;
    this.tvSure = tvSure;
    this.tvValue = tvValue;
    this.wheelView = wheelview;
  }

  @NonNull
  public static ActivitySelectTargetHeartrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectTargetHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so parent and attachToRoot
    // reach inflateInternal unchanged.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTargetHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_target_heartrate, parent, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTargetHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the root to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_target_heartrate, null, false, component);
  }

  public static ActivitySelectTargetHeartrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTargetHeartrateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned type depends on the layout id registered for the view; the cast expects a view
    // inflated from activity_select_target_heartrate.
    return (ActivitySelectTargetHeartrateBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_target_heartrate);
  }
}
